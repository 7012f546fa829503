/*
 * Binds the main navigation screen: a RelativeLayout root with a toolbar row, a content area, a
 * FrameLayout host, a BottomNavigationView and six labels. It offers two inflate entry points, one
 * without a parent and one with, both ending in bind, which resolves the children by ID and either
 * returns a full binding or throws naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class MainNavBinding implements ViewBinding {

  private final RelativeLayout root;

  /**
   * container is the root view itself, not a separate child, so this field and getRoot return the
   * same object.
   */
  public final RelativeLayout container;

  public final LinearLayoutCompat toolbarRow;

  public final RelativeLayout contentLayout;

  public final FrameLayout fragmentHost;

  public final BottomNavigationView bottomNav;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  private MainNavBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayoutCompat toolbarRow, @NonNull RelativeLayout contentLayout,
      @NonNull FrameLayout fragmentHost, @NonNull BottomNavigationView bottomNav,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
      @NonNull AppCompatTextView labelFive, @NonNull AppCompatTextView labelSix) {
    this.root = rootView;
    this.container = container;
    this.toolbarRow = toolbarRow;
    this.contentLayout = contentLayout;
    this.fragmentHost = fragmentHost;
    this.bottomNav = bottomNav;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent LayoutInflater has no parent
    // from which to build layout params for the root.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root for bind; attachment is done
    // by addView only when asked, and asking with a null parent throws NullPointerException there.
    View root = inflater.inflate(LayoutRes.mainNav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block and runs first, so a root that is not a
    // RelativeLayout throws ClassCastException before any child lookup; the same cast is repeated
    // when building the instance.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup so the break path can report which one failed; the search stops
    // at the first null.
    missingId: {
      id = ResourceIds.mainNavToolbarRow;
      // findChildViewById walks the root's children and searches within each, so the root's own ID
      // would never match; container comes from the cast instead.
      LinearLayoutCompat toolbarRow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRow == null) {
        break missingId;
      }

      id = ResourceIds.mainNavContent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.mainNavFragmentHost;
      FrameLayout fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      id = ResourceIds.mainNavBottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = ResourceIds.mainNavLabelOne;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.mainNavLabelTwo;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.mainNavLabelThree;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.mainNavLabelFour;
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.mainNavLabelFive;
      AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.mainNavLabelSix;
      AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      return new MainNavBinding((RelativeLayout) rootView, container, toolbarRow, contentLayout,
          fragmentHost, bottomNav, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
