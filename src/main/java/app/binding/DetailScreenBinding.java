/*
 * Gives typed access to every view of the detail screen layout, so callers can reach them without
 * repeated ID lookups. inflate builds LayoutRes.detailScreen, adds the root to a parent if asked,
 * and passes the root to bind. bind finds each required child by ID in a fixed order and wraps the
 * two included sections in their own binding classes before it calls the private constructor. A
 * missing view stops the chain, and the NullPointerException names the first ID that could not be
 * found. The root must be a MaterialCardView, and the binding's fields never change once it is
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was bound to; binding a different tree means calling bind again.
 */
public final class DetailScreenBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot typed as MaterialCardView, not plain View.
   */
  private final MaterialCardView rootView;

  /**
   * image1 to image9 are nine separate image views, each matched to its own ResourceIds entry in
   * bind. All nine are required, and they are checked in numeric order after the tags layout.
   */
  public final AppCompatImageView image1;

  public final AppCompatImageView image2;

  public final AppCompatImageView image3;

  public final AppCompatImageView image4;

  public final AppCompatImageView image5;

  public final AppCompatImageView image6;

  public final AppCompatImageView image7;

  public final AppCompatImageView image8;

  public final AppCompatImageView image9;

  /**
   * The five text inputs are required and are looked up right after the two buttons, so a layout
   * that lacks an input fails before any image view is checked.
   */
  public final AppCompatEditText nameInput;

  public final AppCompatEditText emailInput;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText addressInput;

  public final AppCompatEditText zipInput;

  /**
   * The two buttons have different classes: cancelButton is an AppCompatButton and submitButton is
   * a MaterialButton. The generic lookup in bind relies on the layout declaring matching widget
   * types; a mismatch raises ClassCastException at the assignment instead of returning null.
   */
  public final AppCompatButton cancelButton;

  public final MaterialButton submitButton;

  /**
   * RelativeLayout container, looked up after the header section and before the footer section.
   */
  public final RelativeLayout footerLayout;

  /**
   * The three row containers are looked up one after another, directly after the footer section is
   * wrapped.
   */
  public final LinearLayoutCompat row1Layout;

  public final LinearLayoutCompat row2Layout;

  public final LinearLayoutCompat row3Layout;

  /**
   * Flexbox container, found right after the zip input and before the first image.
   */
  public final FlexboxLayout tagsLayout;

  /**
   * headerSection and footerSection hold nested bindings for included sub-layouts, not raw views,
   * so their inner views are reached through these objects.
   */
  public final StatsRowBinding headerSection;

  public final ProgressStatsBinding footerSection;

  /**
   * The scroll view and the progress bar are required, and they are looked up between the last row
   * layout and the title text.
   */
  public final NestedScrollView scrollView;

  public final LinearProgressIndicator progressBar;

  /**
   * dateText is matched through the shared ResourceIds.secondaryText ID, not through a
   * screen-prefixed one like the other text views.
   */
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  /**
   * Animated number view kept beside amountText; both are required. It is the very last lookup in
   * bind, so a layout without it passes every other check before it fails.
   */
  public final TickerView amountTicker;

  public final AppCompatTextView amountText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView noteText;

  /**
   * Private, so instances only come from bind. bind has already checked every argument for null,
   * and the constructor itself does no checking. Several parameters share a type, so arguments in
   * the wrong order would still compile.
   */
  private DetailScreenBinding(MaterialCardView rootView,
      AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
      AppCompatImageView image4, AppCompatImageView image5, AppCompatImageView image6,
      AppCompatImageView image7, AppCompatImageView image8, AppCompatImageView image9,
      AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput,
      AppCompatEditText addressInput, AppCompatEditText zipInput, AppCompatButton cancelButton,
      MaterialButton submitButton, RelativeLayout footerLayout, LinearLayoutCompat row1Layout,
      LinearLayoutCompat row2Layout, LinearLayoutCompat row3Layout, FlexboxLayout tagsLayout,
      StatsRowBinding headerSection, ProgressStatsBinding footerSection, NestedScrollView scrollView,
      LinearProgressIndicator progressBar, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView timeText,
      TickerView amountTicker, AppCompatTextView amountText, AppCompatTextView statusText,
      AppCompatTextView noteText) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.zipInput = zipInput;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row3Layout = row3Layout;
    this.tagsLayout = tagsLayout;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.amountTicker = amountTicker;
    this.amountText = amountText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  /**
   * Meets ViewBinding with a covariant MaterialCardView return, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the call returns the new root
    // and not the parent, and bind runs on the right view. A non-null parent still supplies layout
    // params during inflation.
    View root = inflater.inflate(LayoutRes.detailScreen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of the detail screen layout. Each child is found with
   * ViewBindings.findChildViewById, and the chain of null checks lets the constructor run only
   * when all thirty-three children are present.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // i always holds the ID being tried. When a check fails, control leaves the nesting and
    // reaches the throw at the end with i still set to that ID. For example, if the submit button
    // is found but the cancel button is not, i equals ResourceIds.screenCancelButton when the
    // message is built.
    int i = ResourceIds.screenSubmitButton;
    MaterialButton submitButton = ViewBindings.findChildViewById(rootView, i);
    if (submitButton != null) {
      i = ResourceIds.screenCancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, i);
      if (cancelButton != null) {
        i = ResourceIds.screenNameInput;
        AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, i);
        if (nameInput != null) {
          i = ResourceIds.screenEmailInput;
          AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, i);
          if (emailInput != null) {
            i = ResourceIds.screenPhoneInput;
            AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, i);
            if (phoneInput != null) {
              i = ResourceIds.screenAddressInput;
              AppCompatEditText addressInput = ViewBindings.findChildViewById(rootView, i);
              if (addressInput != null) {
                i = ResourceIds.screenZipInput;
                AppCompatEditText zipInput = ViewBindings.findChildViewById(rootView, i);
                if (zipInput != null) {
                  i = ResourceIds.screenTagsLayout;
                  FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, i);
                  if (tagsLayout != null) {
                    i = ResourceIds.screenImage1;
                    AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, i);
                    if (image1 != null) {
                      i = ResourceIds.screenImage2;
                      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, i);
                      if (image2 != null) {
                        i = ResourceIds.screenImage3;
                        AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, i);
                        if (image3 != null) {
                          i = ResourceIds.screenImage4;
                          AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, i);
                          if (image4 != null) {
                            i = ResourceIds.screenImage5;
                            AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, i);
                            if (image5 != null) {
                              i = ResourceIds.screenImage6;
                              AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, i);
                              if (image6 != null) {
                                i = ResourceIds.screenImage7;
                                AppCompatImageView image7 = ViewBindings.findChildViewById(rootView, i);
                                if (image7 != null) {
                                  i = ResourceIds.screenImage8;
                                  AppCompatImageView image8 = ViewBindings.findChildViewById(rootView, i);
                                  if (image8 != null) {
                                    i = ResourceIds.screenImage9;
                                    AppCompatImageView image9 = ViewBindings.findChildViewById(rootView, i);
                                    if (image9 != null) {
                                      i = ResourceIds.screenHeaderSection;
                                      View headerSection = ViewBindings.findChildViewById(rootView, i);
                                      if (headerSection != null) {
                                        // The header view is wrapped at once, before the footer
                                        // lookups run. Any exception StatsRowBinding.bind raises
                                        // leaves this method before later IDs are checked.
                                        StatsRowBinding headerSectionBinding = StatsRowBinding.bind(headerSection);
                                        i = ResourceIds.screenFooterLayout;
                                        RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, i);
                                        if (footerLayout != null) {
                                          i = ResourceIds.screenFooterSection;
                                          View footerSection = ViewBindings.findChildViewById(rootView, i);
                                          if (footerSection != null) {
                                            // The footer section is wrapped in the same way,
                                            // before the row layouts are searched, so its own
                                            // failures come ahead of theirs.
                                            ProgressStatsBinding footerSectionBinding = ProgressStatsBinding.bind(footerSection);
                                            i = ResourceIds.screenRow1Layout;
                                            LinearLayoutCompat row1Layout = ViewBindings.findChildViewById(rootView, i);
                                            if (row1Layout != null) {
                                              i = ResourceIds.screenRow2Layout;
                                              LinearLayoutCompat row2Layout = ViewBindings.findChildViewById(rootView, i);
                                              if (row2Layout != null) {
                                                i = ResourceIds.screenRow3Layout;
                                                LinearLayoutCompat row3Layout = ViewBindings.findChildViewById(rootView, i);
                                                if (row3Layout != null) {
                                                  i = ResourceIds.screenScrollView;
                                                  NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, i);
                                                  if (scrollView != null) {
                                                    i = ResourceIds.screenProgressBar;
                                                    LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, i);
                                                    if (progressBar != null) {
                                                      i = ResourceIds.screenTitleText;
                                                      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, i);
                                                      if (titleText != null) {
                                                        i = ResourceIds.screenSubtitleText;
                                                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, i);
                                                        if (subtitleText != null) {
                                                          i = ResourceIds.secondaryText;
                                                          // ItemDetailBinding uses the same secondaryText ID
                                                          // for its subtitle, so changing that ID affects both
                                                          // bindings.
                                                          AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, i);
                                                          if (dateText != null) {
                                                            i = ResourceIds.screenTimeText;
                                                            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, i);
                                                            if (timeText != null) {
                                                              i = ResourceIds.screenStatusText;
                                                              AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, i);
                                                              if (statusText != null) {
                                                                i = ResourceIds.screenAmountText;
                                                                AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, i);
                                                                if (amountText != null) {
                                                                  i = ResourceIds.screenNoteText;
                                                                  AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, i);
                                                                  if (noteText != null) {
                                                                    i = ResourceIds.screenAmountTicker;
                                                                    TickerView amountTicker = ViewBindings.findChildViewById(rootView, i);
                                                                    if (amountTicker != null) {
                                                                      // The root is cast only here. A root of another type
                                                                      // therefore raises ClassCastException only after all
                                                                      // thirty-three children have been found.
                                                                      return new DetailScreenBinding((MaterialCardView) rootView, image1, image2, image3, image4, image5, image6, image7, image8, image9, nameInput, emailInput, phoneInput, addressInput, zipInput, cancelButton, submitButton, footerLayout, row1Layout, row2Layout, row3Layout, tagsLayout, headerSectionBinding, footerSectionBinding, scrollView, progressBar, titleText, subtitleText, dateText, timeText, amountTicker, amountText, statusText, noteText);
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric ID in i into a
    // readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(i);
    // The failure is raised as an unchecked NullPointerException, so callers of inflate and bind
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
