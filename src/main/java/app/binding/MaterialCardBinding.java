/*
 * Binds a MaterialCardView-rooted layout of seven images and seven LinearLayoutCompat rows.
 * inflate builds the tree from LayoutRes.materialCard and calls bind, and bind can also be used
 * alone on an existing tree. bind looks up the seven images and then the seven rows, stopping at
 * the first missing ID and throwing with that ID's name, so a returned binding always has all
 * fourteen fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class MaterialCardBinding implements ViewBinding {

  /**
   * Private; getRoot exposes it with the narrower MaterialCardView type instead of plain View.
   */
  private final MaterialCardView root;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageFive;

  public final AppCompatImageView imageSix;

  public final AppCompatImageView imageSeven;

  public final LinearLayoutCompat rowOne;

  public final LinearLayoutCompat rowTwo;

  public final LinearLayoutCompat rowThree;

  public final LinearLayoutCompat rowFour;

  public final LinearLayoutCompat rowFive;

  public final LinearLayoutCompat rowSix;

  public final LinearLayoutCompat rowSeven;

  private MaterialCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
      @NonNull AppCompatImageView imageFive, @NonNull AppCompatImageView imageSix,
      @NonNull AppCompatImageView imageSeven, @NonNull LinearLayoutCompat rowOne,
      @NonNull LinearLayoutCompat rowTwo, @NonNull LinearLayoutCompat rowThree,
      @NonNull LinearLayoutCompat rowFour, @NonNull LinearLayoutCompat rowFive,
      @NonNull LinearLayoutCompat rowSix, @NonNull LinearLayoutCompat rowSeven) {
    this.root = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated card itself, which bind requires; parent only
    // lends layout params. The card is added to parent afterwards when attachToParent is true,
    // which fails with NullPointerException if parent is null.
    View root = inflater.inflate(LayoutRes.materialCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each step overwrites id before
    // searching, so after a break id holds the first ID that was not found and no later ones are
    // tried. For example, if the third row is absent, id is ResourceIds.materialCardRowThree when
    // control reaches the throw.
    missingId: {
      id = ResourceIds.materialCardImageOne;
      // Each result is cast to its declared type on assignment, so a child with the right ID but
      // another class throws ClassCastException here instead of taking the break.
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.materialCardImageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ResourceIds.materialCardImageThree;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ResourceIds.materialCardImageFour;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = ResourceIds.materialCardImageFive;
      AppCompatImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = ResourceIds.materialCardImageSix;
      AppCompatImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = ResourceIds.materialCardImageSeven;
      AppCompatImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = ResourceIds.materialCardRowOne;
      LinearLayoutCompat rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = ResourceIds.materialCardRowTwo;
      LinearLayoutCompat rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ResourceIds.materialCardRowThree;
      LinearLayoutCompat rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = ResourceIds.materialCardRowFour;
      LinearLayoutCompat rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = ResourceIds.materialCardRowFive;
      LinearLayoutCompat rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = ResourceIds.materialCardRowSix;
      LinearLayoutCompat rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = ResourceIds.materialCardRowSeven;
      LinearLayoutCompat rowSeven = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the MaterialCardView cast is
      // checked here, so a differently typed root fails only after the children are found.
      return new MaterialCardBinding((MaterialCardView) rootView, imageOne, imageTwo, imageThree,
          imageFour, imageFive, imageSix, imageSeven, rowOne, rowTwo, rowThree, rowFour, rowFive,
          rowSix, rowSeven);
    }
    // getResourceName maps the numeric ID back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
