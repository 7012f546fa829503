/*
 * Binds the water card: a circular progress indicator with its percent label, the consumed and
 * recommended texts, a settings button and three cup buttons, each paired with a label. Unlike the
 * nested-if bindings, bind only casts the root and the constructor does every lookup through find.
 * A missing view therefore surfaces as a NullPointerException thrown from inside the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.R;

/**
 * Binding for the water home card (layout fragment_bravo_tro): today's water against the goal, the
 * three cup buttons with their amounts and the settings button, all required.
 */
public final class FragmentBravoTroBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final CircularProgressIndicator progressBar;

  public final AppCompatTextView percentLabel;

  public final AppCompatTextView textViewConsumed;

  public final AppCompatTextView textViewRecommended;

  public final AppCompatButton settingsButton;

  public final AppCompatButton largeCupButton;

  public final AppCompatTextView largeCupLabel;

  public final AppCompatButton halfCupButton;

  public final AppCompatTextView halfCupLabel;

  public final AppCompatButton customCupButton;

  public final AppCompatTextView customCupLabel;

  /**
   * Lookups run in field order, so if both the percent label and a cup label are missing, the
   * error names the percent label.
   */
  private FragmentBravoTroBinding(MaterialCardView rootView) {
    this.rootView = rootView;
    this.progressBar = find(rootView, R.id.progressBar);
    this.percentLabel = find(rootView, R.id.percentLabel);
    this.textViewConsumed = find(rootView, R.id.textViewConsumed);
    this.textViewRecommended = find(rootView, R.id.textViewRecommended);
    this.settingsButton = find(rootView, R.id.settingsButton);
    this.largeCupButton = find(rootView, R.id.largeCupButton);
    this.largeCupLabel = find(rootView, R.id.largeCupLabel);
    this.halfCupButton = find(rootView, R.id.halfCupButton);
    this.halfCupLabel = find(rootView, R.id.halfCupLabel);
    this.customCupButton = find(rootView, R.id.customCupButton);
    this.customCupLabel = find(rootView, R.id.customCupLabel);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBravoTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. With true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_bravo_tro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBravoTroBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a MaterialCardView, and this happens
    // before any child is looked up.
    return new FragmentBravoTroBinding((MaterialCardView) rootView);
  }

  /**
   * T is inferred from the field being assigned. An id whose view has another type therefore fails
   * with ClassCastException at that assignment in the constructor, not inside this method.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
