/*
 * Wraps a view tree rooted in a MaterialCardView holding a plain button, a MaterialButton, a
 * RelativeLayout and two text views. inflate creates the tree from its layout resource and
 * delegates to bind. bind resolves each child by id in order and returns a binding that exposes
 * them as final public fields; if any child is absent it throws, naming the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class CardButtonBinding2 implements ViewBinding {

  private final MaterialCardView root;

  public final AppCompatButton button;

  public final MaterialButton materialButton;

  public final RelativeLayout relativeLayout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  private CardButtonBinding2(MaterialCardView root, AppCompatButton button,
      MaterialButton materialButton, RelativeLayout relativeLayout, AppCompatTextView textView1,
      AppCompatTextView textView2) {
    this.root = root;
    this.button = button;
    this.materialButton = materialButton;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  public static CardButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false during inflation, so the parent contributes only layout parameters.
    // The optional addView below does the attaching, and the binding's root is always the card
    // itself. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(LayoutRes.cardButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardButtonBinding2 bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Children are fetched in field order and the first null ends the search. For example, if the
    // RelativeLayout and the second text are both absent, the button lookups succeed, the
    // RelativeLayout lookup fails with id set to cardRelativeLayout, and only that name appears in
    // the exception.
    missingId: {
      id = ResourceIds.cardButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.cardMaterialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = ResourceIds.cardRelativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardFirstText;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.cardSecondText;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned views. The cast requires the root to
      // be a MaterialCardView, or a ClassCastException is thrown.
      return new CardButtonBinding2((MaterialCardView) rootView, button, materialButton,
          relativeLayout, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name of the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
