/*
 * Wraps the card summary layout, a MaterialCardView root holding two images, one RelativeLayout
 * and six text views, so callers read those children from fields instead of looking them up.
 * inflate builds the tree from LayoutRes.cardSummary and hands it to bind, and bind can also be
 * called alone on a tree inflated elsewhere. bind resolves each child by ID in a fixed order and
 * either returns a complete instance or throws, so a constructed binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class CardSummaryBinding implements ViewBinding {

  private final MaterialCardView root;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final RelativeLayout contentLayout;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  private CardSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree,
      @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textFive,
      @NonNull AppCompatTextView textSix) {
    this.root = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.contentLayout = contentLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated card rather than parent, which is
    // what bind needs; parent only supplies layout params. Attachment happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutRes.cardSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: id is set before each search, so after
    // a break it still holds the missing view's ID and later views are not searched. If iconTwo is
    // absent, for example, id is ResourceIds.cardSummaryIconTwo at the throw.
    missingId: {
      id = ResourceIds.cardSummaryIconOne;
      // findChildViewById searches within the root's children, never the root itself, and returns
      // null when nothing with this ID is found.
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryIconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryContent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryTextOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryTextTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryTextThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryTextFour;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryTextFive;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = ResourceIds.cardSummaryTextSix;
      AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a MaterialCardView fails
      // here with ClassCastException, not with the missing-view message.
      return new CardSummaryBinding((MaterialCardView) rootView, iconOne, iconTwo, contentLayout,
          textOne, textTwo, textThree, textFour, textFive, textSix);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
