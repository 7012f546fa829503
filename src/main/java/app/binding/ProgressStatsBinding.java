/*
 * Binds the micro-nutrient panel: an unlock button and seventeen nutrient rows under a
 * LinearLayoutCompat root. Every row has a container, a percent text and a progress bar. Fiber,
 * vitamin C, vitamin D and calcium stop there, while the thirteen rows from iron to unsaturated
 * fat add a lock image. inflate creates the tree and passes its root to bind, which looks up all
 * 65 children in a fixed order inside a labeled block and only then calls the constructor, so the
 * binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.LayoutRes;
import app.res.R;

/**
 * Binding for the micro-nutrient panel: one row per nutrient with its amount and share of the daily
 * value, a bar, and a lock on the rows that need premium, plus the unlock button.
 */
public final class ProgressStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root only after all 65 lookups succeed, so a missing child
   * is reported even when the root type is also wrong.
   */
  @NonNull
  private final LinearLayoutCompat rootView;
  /**
   * The first lookup in bind. If it is missing, the error names it before any nutrient row is
   * checked.
   */
  @NonNull
  public final MaterialButton buttonUnlock;
  /**
   * Fiber opens the four rows that have no lock view: container, percent text and bar only, three
   * lookups in bind.
   */
  @NonNull
  public final LinearLayoutCompat rowFiber;
  @NonNull
  public final AppCompatTextView textViewFiberPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorFiber;
  /**
   * Vitamin C has the same three views as fiber and no lock. Its text and bar are separate fields
   * found under separate ids.
   */
  @NonNull
  public final LinearLayoutCompat rowVitaminC;
  @NonNull
  public final AppCompatTextView textViewVitaminCPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorVitaminC;
  /**
   * Vitamin D is the third row without a lock and holds three views like the two before it.
   */
  @NonNull
  public final LinearLayoutCompat rowVitaminD;
  @NonNull
  public final AppCompatTextView textViewVitaminDPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorVitaminD;
  /**
   * Calcium is the last row without a lock. Giving it one would need a new field, a constructor
   * parameter, an assignment and a lookup in bind, all in matching positions.
   */
  @NonNull
  public final LinearLayoutCompat rowCalcium;
  @NonNull
  public final AppCompatTextView textViewCalciumPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorCalcium;
  /**
   * Iron is the first row with a fourth view, a lock image. From here, every row through
   * unsaturated fat has a row, a percent text, a bar and a lock.
   */
  @NonNull
  public final LinearLayoutCompat rowIron;
  @NonNull
  public final AppCompatTextView textViewIronPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorIron;
  /**
   * Lock images are AppCompatImageView. The binding only stores them, and nothing in it changes
   * their visibility.
   */
  @NonNull
  public final AppCompatImageView imageViewIronLock;
  /**
   * Magnesium is the second locked row, with the same four views as iron.
   */
  @NonNull
  public final LinearLayoutCompat rowMagnesium;
  @NonNull
  public final AppCompatTextView textViewMagnesiumPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorMagnesium;
  @NonNull
  public final AppCompatImageView imageViewMagnesiumLock;
  /**
   * Potassium is the third locked row. Its four fields are filled from lookups 22 to 25 in bind.
   */
  @NonNull
  public final LinearLayoutCompat rowPotassium;
  @NonNull
  public final AppCompatTextView textViewPotassiumPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorPotassium;
  @NonNull
  public final AppCompatImageView imageViewPotassiumLock;
  /**
   * Zinc is the fourth locked row, with its four views found in the same row, percent, bar, lock
   * order.
   */
  @NonNull
  public final LinearLayoutCompat rowZinc;
  @NonNull
  public final AppCompatTextView textViewZincPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorZinc;
  @NonNull
  public final AppCompatImageView imageViewZincLock;
  /**
   * Vitamin B12's four views follow zinc's in the field list, in the constructor and in bind.
   */
  @NonNull
  public final LinearLayoutCompat rowVitaminB12;
  @NonNull
  public final AppCompatTextView textViewVitaminB12Percent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorVitaminB12;
  @NonNull
  public final AppCompatImageView imageViewVitaminB12Lock;
  /**
   * Folate is another locked row. All four of its views are required, the lock included.
   */
  @NonNull
  public final LinearLayoutCompat rowFolate;
  @NonNull
  public final AppCompatTextView textViewFolatePercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorFolate;
  @NonNull
  public final AppCompatImageView imageViewFolateLock;
  /**
   * Sodium is another locked row with four required views.
   */
  @NonNull
  public final LinearLayoutCompat rowSodium;
  @NonNull
  public final AppCompatTextView textViewSodiumPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorSodium;
  @NonNull
  public final AppCompatImageView imageViewSodiumLock;
  /**
   * Sugars and added sugars are separate rows. Each has its own four ids, and all eight views must
   * be found.
   */
  @NonNull
  public final LinearLayoutCompat rowSugars;
  @NonNull
  public final AppCompatTextView textViewSugarsPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorSugars;
  @NonNull
  public final AppCompatImageView imageViewSugarsLock;
  /**
   * Added sugars is the row after sugars, with its own lock image.
   */
  @NonNull
  public final LinearLayoutCompat rowAddedSugars;
  @NonNull
  public final AppCompatTextView textViewAddedSugarsPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorAddedSugars;
  @NonNull
  public final AppCompatImageView imageViewAddedSugarsLock;
  /**
   * Saturated fat begins the fat rows. Cholesterol sits between trans fat and unsaturated fat in
   * the field list, the constructor and the lookup order.
   */
  @NonNull
  public final LinearLayoutCompat rowSaturatedFat;
  @NonNull
  public final AppCompatTextView textViewSaturatedFatPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorSaturatedFat;
  @NonNull
  public final AppCompatImageView imageViewSaturatedFatLock;
  /**
   * Trans fat is the second fat row, with a lock like the others.
   */
  @NonNull
  public final LinearLayoutCompat rowTransFat;
  @NonNull
  public final AppCompatTextView textViewTransFatPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorTransFat;
  @NonNull
  public final AppCompatImageView imageViewTransFatLock;
  /**
   * Cholesterol is the locked row found just before unsaturated fat.
   */
  @NonNull
  public final LinearLayoutCompat rowCholesterol;
  @NonNull
  public final AppCompatTextView textViewCholesterolPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorCholesterol;
  @NonNull
  public final AppCompatImageView imageViewCholesterolLock;
  /**
   * Unsaturated fat is the last row. Its lock is the final lookup in bind, so it is reported
   * missing only when all other 64 children exist.
   */
  @NonNull
  public final LinearLayoutCompat rowUnsaturatedFat;
  @NonNull
  public final AppCompatTextView textViewUnsaturatedFatPercent;
  @NonNull
  public final LinearProgressIndicator progressIndicatorUnsaturatedFat;
  @NonNull
  public final AppCompatImageView imageViewUnsaturatedFatLock;
  /**
   * Takes 66 views in the same order bind finds them: the root, the unlock button, then each
   * nutrient's row, percent text and bar, plus a lock from iron on. The arguments are positional
   * and many share a type, so swapping two same-typed arguments still compiles but binds the wrong
   * views.
   */
  private ProgressStatsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonUnlock,
      @NonNull LinearLayoutCompat rowFiber,
      @NonNull AppCompatTextView textViewFiberPercent,
      @NonNull LinearProgressIndicator progressIndicatorFiber,
      @NonNull LinearLayoutCompat rowVitaminC,
      @NonNull AppCompatTextView textViewVitaminCPercent,
      @NonNull LinearProgressIndicator progressIndicatorVitaminC,
      @NonNull LinearLayoutCompat rowVitaminD,
      @NonNull AppCompatTextView textViewVitaminDPercent,
      @NonNull LinearProgressIndicator progressIndicatorVitaminD,
      @NonNull LinearLayoutCompat rowCalcium,
      @NonNull AppCompatTextView textViewCalciumPercent,
      @NonNull LinearProgressIndicator progressIndicatorCalcium,
      @NonNull LinearLayoutCompat rowIron,
      @NonNull AppCompatTextView textViewIronPercent,
      @NonNull LinearProgressIndicator progressIndicatorIron,
      @NonNull AppCompatImageView imageViewIronLock,
      @NonNull LinearLayoutCompat rowMagnesium,
      @NonNull AppCompatTextView textViewMagnesiumPercent,
      @NonNull LinearProgressIndicator progressIndicatorMagnesium,
      @NonNull AppCompatImageView imageViewMagnesiumLock,
      @NonNull LinearLayoutCompat rowPotassium,
      @NonNull AppCompatTextView textViewPotassiumPercent,
      @NonNull LinearProgressIndicator progressIndicatorPotassium,
      @NonNull AppCompatImageView imageViewPotassiumLock,
      @NonNull LinearLayoutCompat rowZinc,
      @NonNull AppCompatTextView textViewZincPercent,
      @NonNull LinearProgressIndicator progressIndicatorZinc,
      @NonNull AppCompatImageView imageViewZincLock,
      @NonNull LinearLayoutCompat rowVitaminB12,
      @NonNull AppCompatTextView textViewVitaminB12Percent,
      @NonNull LinearProgressIndicator progressIndicatorVitaminB12,
      @NonNull AppCompatImageView imageViewVitaminB12Lock,
      @NonNull LinearLayoutCompat rowFolate,
      @NonNull AppCompatTextView textViewFolatePercent,
      @NonNull LinearProgressIndicator progressIndicatorFolate,
      @NonNull AppCompatImageView imageViewFolateLock,
      @NonNull LinearLayoutCompat rowSodium,
      @NonNull AppCompatTextView textViewSodiumPercent,
      @NonNull LinearProgressIndicator progressIndicatorSodium,
      @NonNull AppCompatImageView imageViewSodiumLock,
      @NonNull LinearLayoutCompat rowSugars,
      @NonNull AppCompatTextView textViewSugarsPercent,
      @NonNull LinearProgressIndicator progressIndicatorSugars,
      @NonNull AppCompatImageView imageViewSugarsLock,
      @NonNull LinearLayoutCompat rowAddedSugars,
      @NonNull AppCompatTextView textViewAddedSugarsPercent,
      @NonNull LinearProgressIndicator progressIndicatorAddedSugars,
      @NonNull AppCompatImageView imageViewAddedSugarsLock,
      @NonNull LinearLayoutCompat rowSaturatedFat,
      @NonNull AppCompatTextView textViewSaturatedFatPercent,
      @NonNull LinearProgressIndicator progressIndicatorSaturatedFat,
      @NonNull AppCompatImageView imageViewSaturatedFatLock,
      @NonNull LinearLayoutCompat rowTransFat,
      @NonNull AppCompatTextView textViewTransFatPercent,
      @NonNull LinearProgressIndicator progressIndicatorTransFat,
      @NonNull AppCompatImageView imageViewTransFatLock,
      @NonNull LinearLayoutCompat rowCholesterol,
      @NonNull AppCompatTextView textViewCholesterolPercent,
      @NonNull LinearProgressIndicator progressIndicatorCholesterol,
      @NonNull AppCompatImageView imageViewCholesterolLock,
      @NonNull LinearLayoutCompat rowUnsaturatedFat,
      @NonNull AppCompatTextView textViewUnsaturatedFatPercent,
      @NonNull LinearProgressIndicator progressIndicatorUnsaturatedFat,
      @NonNull AppCompatImageView imageViewUnsaturatedFatLock) {
    // The assignments store references with no null checks. The non-null guarantee comes only from
    // bind, which constructs after every lookup has succeeded.
    this.rootView = rootView;
    this.buttonUnlock = buttonUnlock;
    this.rowFiber = rowFiber;
    this.textViewFiberPercent = textViewFiberPercent;
    this.progressIndicatorFiber = progressIndicatorFiber;
    this.rowVitaminC = rowVitaminC;
    this.textViewVitaminCPercent = textViewVitaminCPercent;
    this.progressIndicatorVitaminC = progressIndicatorVitaminC;
    this.rowVitaminD = rowVitaminD;
    this.textViewVitaminDPercent = textViewVitaminDPercent;
    this.progressIndicatorVitaminD = progressIndicatorVitaminD;
    this.rowCalcium = rowCalcium;
    this.textViewCalciumPercent = textViewCalciumPercent;
    this.progressIndicatorCalcium = progressIndicatorCalcium;
    this.rowIron = rowIron;
    this.textViewIronPercent = textViewIronPercent;
    this.progressIndicatorIron = progressIndicatorIron;
    // The first lock field. The four rows above it assign three fields each, and every row from
    // iron on assigns four.
    this.imageViewIronLock = imageViewIronLock;
    this.rowMagnesium = rowMagnesium;
    this.textViewMagnesiumPercent = textViewMagnesiumPercent;
    this.progressIndicatorMagnesium = progressIndicatorMagnesium;
    this.imageViewMagnesiumLock = imageViewMagnesiumLock;
    this.rowPotassium = rowPotassium;
    this.textViewPotassiumPercent = textViewPotassiumPercent;
    this.progressIndicatorPotassium = progressIndicatorPotassium;
    this.imageViewPotassiumLock = imageViewPotassiumLock;
    this.rowZinc = rowZinc;
    this.textViewZincPercent = textViewZincPercent;
    this.progressIndicatorZinc = progressIndicatorZinc;
    this.imageViewZincLock = imageViewZincLock;
    this.rowVitaminB12 = rowVitaminB12;
    this.textViewVitaminB12Percent = textViewVitaminB12Percent;
    this.progressIndicatorVitaminB12 = progressIndicatorVitaminB12;
    this.imageViewVitaminB12Lock = imageViewVitaminB12Lock;
    this.rowFolate = rowFolate;
    this.textViewFolatePercent = textViewFolatePercent;
    this.progressIndicatorFolate = progressIndicatorFolate;
    this.imageViewFolateLock = imageViewFolateLock;
    this.rowSodium = rowSodium;
    this.textViewSodiumPercent = textViewSodiumPercent;
    this.progressIndicatorSodium = progressIndicatorSodium;
    this.imageViewSodiumLock = imageViewSodiumLock;
    this.rowSugars = rowSugars;
    this.textViewSugarsPercent = textViewSugarsPercent;
    this.progressIndicatorSugars = progressIndicatorSugars;
    this.imageViewSugarsLock = imageViewSugarsLock;
    this.rowAddedSugars = rowAddedSugars;
    this.textViewAddedSugarsPercent = textViewAddedSugarsPercent;
    this.progressIndicatorAddedSugars = progressIndicatorAddedSugars;
    this.imageViewAddedSugarsLock = imageViewAddedSugarsLock;
    this.rowSaturatedFat = rowSaturatedFat;
    this.textViewSaturatedFatPercent = textViewSaturatedFatPercent;
    this.progressIndicatorSaturatedFat = progressIndicatorSaturatedFat;
    this.imageViewSaturatedFatLock = imageViewSaturatedFatLock;
    this.rowTransFat = rowTransFat;
    this.textViewTransFatPercent = textViewTransFatPercent;
    this.progressIndicatorTransFat = progressIndicatorTransFat;
    this.imageViewTransFatLock = imageViewTransFatLock;
    this.rowCholesterol = rowCholesterol;
    this.textViewCholesterolPercent = textViewCholesterolPercent;
    this.progressIndicatorCholesterol = progressIndicatorCholesterol;
    this.imageViewCholesterolLock = imageViewCholesterolLock;
    this.rowUnsaturatedFat = rowUnsaturatedFat;
    this.textViewUnsaturatedFatPercent = textViewUnsaturatedFatPercent;
    this.progressIndicatorUnsaturatedFat = progressIndicatorUnsaturatedFat;
    this.imageViewUnsaturatedFatLock = imageViewUnsaturatedFatLock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. Pass null and false to inflate without attaching,
   * because true with a null parent throws at addView.
   */
  @NonNull
  public static ProgressStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false, so the root gets layout params
    // from it. Attaching, if asked, happens in the next step.
    View root = inflater.inflate(LayoutRes.progress_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, and lookups only search under it. Calling bind on a view that is not this
   * panel's root fails at the first id not found.
   */
  @NonNull
  public static ProgressStatsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Every local view is declared inside this labeled block, so only id, declared outside it,
    // survives to the throw. A break skips the constructor call.
    missingId: {
      // id is set before each lookup, not after, so when a lookup returns null, id already holds
      // the id that failed.
      id = R.id.buttonUnlock;
      MaterialButton buttonUnlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlock == null) {
        break missingId;
      }

      // The fiber block has three lookups: row, percent, bar. If its percent text is missing, for
      // example, id holds R.id.textViewFiberPercent at the break and the message names that
      // resource.
      id = R.id.rowFiber;
      LinearLayoutCompat rowFiber = ViewBindings.findChildViewById(rootView, id);
      if (rowFiber == null) {
        break missingId;
      }

      id = R.id.textViewFiberPercent;
      AppCompatTextView textViewFiberPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewFiberPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorFiber;
      LinearProgressIndicator progressIndicatorFiber = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorFiber == null) {
        break missingId;
      }

      // The vitamin C block has three lookups and no lock. It runs only if the button and all
      // three fiber views were found.
      id = R.id.rowVitaminC;
      LinearLayoutCompat rowVitaminC = ViewBindings.findChildViewById(rootView, id);
      if (rowVitaminC == null) {
        break missingId;
      }

      id = R.id.textViewVitaminCPercent;
      AppCompatTextView textViewVitaminCPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewVitaminCPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorVitaminC;
      LinearProgressIndicator progressIndicatorVitaminC = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorVitaminC == null) {
        break missingId;
      }

      // The vitamin D block has the same three lookups, which are the eighth to tenth counting the
      // button.
      id = R.id.rowVitaminD;
      LinearLayoutCompat rowVitaminD = ViewBindings.findChildViewById(rootView, id);
      if (rowVitaminD == null) {
        break missingId;
      }

      id = R.id.textViewVitaminDPercent;
      AppCompatTextView textViewVitaminDPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewVitaminDPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorVitaminD;
      LinearProgressIndicator progressIndicatorVitaminD = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorVitaminD == null) {
        break missingId;
      }

      // Calcium is the last three-lookup block, lookups 11 to 13. The next block adds a lock
      // lookup.
      id = R.id.rowCalcium;
      LinearLayoutCompat rowCalcium = ViewBindings.findChildViewById(rootView, id);
      if (rowCalcium == null) {
        break missingId;
      }

      id = R.id.textViewCalciumPercent;
      AppCompatTextView textViewCalciumPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalciumPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorCalcium;
      LinearProgressIndicator progressIndicatorCalcium = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorCalcium == null) {
        break missingId;
      }

      // The iron block has four lookups ending with the lock image. Counting the button and the
      // twelve lookups above, the iron row is lookup 14 and its lock is lookup 17.
      id = R.id.rowIron;
      LinearLayoutCompat rowIron = ViewBindings.findChildViewById(rootView, id);
      if (rowIron == null) {
        break missingId;
      }

      id = R.id.textViewIronPercent;
      AppCompatTextView textViewIronPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewIronPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorIron;
      LinearProgressIndicator progressIndicatorIron = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorIron == null) {
        break missingId;
      }

      // A missing lock fails the whole bind like any other child, because no view in this binding
      // is optional.
      id = R.id.imageViewIronLock;
      AppCompatImageView imageViewIronLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIronLock == null) {
        break missingId;
      }

      // The magnesium block covers lookups 18 to 21. A missing magnesium bar leaves id on
      // R.id.progressIndicatorMagnesium when the block is left.
      id = R.id.rowMagnesium;
      LinearLayoutCompat rowMagnesium = ViewBindings.findChildViewById(rootView, id);
      if (rowMagnesium == null) {
        break missingId;
      }

      id = R.id.textViewMagnesiumPercent;
      AppCompatTextView textViewMagnesiumPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagnesiumPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorMagnesium;
      LinearProgressIndicator progressIndicatorMagnesium = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorMagnesium == null) {
        break missingId;
      }

      id = R.id.imageViewMagnesiumLock;
      AppCompatImageView imageViewMagnesiumLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMagnesiumLock == null) {
        break missingId;
      }

      // The potassium block covers lookups 22 to 25, reached only when every view of the rows
      // above exists.
      id = R.id.rowPotassium;
      LinearLayoutCompat rowPotassium = ViewBindings.findChildViewById(rootView, id);
      if (rowPotassium == null) {
        break missingId;
      }

      id = R.id.textViewPotassiumPercent;
      AppCompatTextView textViewPotassiumPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPotassiumPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorPotassium;
      LinearProgressIndicator progressIndicatorPotassium = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorPotassium == null) {
        break missingId;
      }

      id = R.id.imageViewPotassiumLock;
      AppCompatImageView imageViewPotassiumLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPotassiumLock == null) {
        break missingId;
      }

      // The zinc block covers lookups 26 to 29, in the same row, percent, bar, lock order.
      id = R.id.rowZinc;
      LinearLayoutCompat rowZinc = ViewBindings.findChildViewById(rootView, id);
      if (rowZinc == null) {
        break missingId;
      }

      id = R.id.textViewZincPercent;
      AppCompatTextView textViewZincPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewZincPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorZinc;
      LinearProgressIndicator progressIndicatorZinc = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorZinc == null) {
        break missingId;
      }

      id = R.id.imageViewZincLock;
      AppCompatImageView imageViewZincLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZincLock == null) {
        break missingId;
      }

      // The vitamin B12 block covers lookups 30 to 33.
      id = R.id.rowVitaminB12;
      LinearLayoutCompat rowVitaminB12 = ViewBindings.findChildViewById(rootView, id);
      if (rowVitaminB12 == null) {
        break missingId;
      }

      id = R.id.textViewVitaminB12Percent;
      AppCompatTextView textViewVitaminB12Percent = ViewBindings.findChildViewById(rootView, id);
      if (textViewVitaminB12Percent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorVitaminB12;
      LinearProgressIndicator progressIndicatorVitaminB12 = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorVitaminB12 == null) {
        break missingId;
      }

      id = R.id.imageViewVitaminB12Lock;
      AppCompatImageView imageViewVitaminB12Lock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVitaminB12Lock == null) {
        break missingId;
      }

      // The folate block covers lookups 34 to 37. Its lock must be found before sodium is looked
      // at.
      id = R.id.rowFolate;
      LinearLayoutCompat rowFolate = ViewBindings.findChildViewById(rootView, id);
      if (rowFolate == null) {
        break missingId;
      }

      id = R.id.textViewFolatePercent;
      AppCompatTextView textViewFolatePercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewFolatePercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorFolate;
      LinearProgressIndicator progressIndicatorFolate = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorFolate == null) {
        break missingId;
      }

      id = R.id.imageViewFolateLock;
      AppCompatImageView imageViewFolateLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFolateLock == null) {
        break missingId;
      }

      // The sodium block covers lookups 38 to 41.
      id = R.id.rowSodium;
      LinearLayoutCompat rowSodium = ViewBindings.findChildViewById(rootView, id);
      if (rowSodium == null) {
        break missingId;
      }

      id = R.id.textViewSodiumPercent;
      AppCompatTextView textViewSodiumPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSodiumPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorSodium;
      LinearProgressIndicator progressIndicatorSodium = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorSodium == null) {
        break missingId;
      }

      id = R.id.imageViewSodiumLock;
      AppCompatImageView imageViewSodiumLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSodiumLock == null) {
        break missingId;
      }

      // The sugars block covers lookups 42 to 45. It is separate from the added sugars block that
      // follows.
      id = R.id.rowSugars;
      LinearLayoutCompat rowSugars = ViewBindings.findChildViewById(rootView, id);
      if (rowSugars == null) {
        break missingId;
      }

      id = R.id.textViewSugarsPercent;
      AppCompatTextView textViewSugarsPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSugarsPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorSugars;
      LinearProgressIndicator progressIndicatorSugars = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorSugars == null) {
        break missingId;
      }

      id = R.id.imageViewSugarsLock;
      AppCompatImageView imageViewSugarsLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSugarsLock == null) {
        break missingId;
      }

      // The added sugars block covers lookups 46 to 49.
      id = R.id.rowAddedSugars;
      LinearLayoutCompat rowAddedSugars = ViewBindings.findChildViewById(rootView, id);
      if (rowAddedSugars == null) {
        break missingId;
      }

      id = R.id.textViewAddedSugarsPercent;
      AppCompatTextView textViewAddedSugarsPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddedSugarsPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorAddedSugars;
      LinearProgressIndicator progressIndicatorAddedSugars = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorAddedSugars == null) {
        break missingId;
      }

      id = R.id.imageViewAddedSugarsLock;
      AppCompatImageView imageViewAddedSugarsLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddedSugarsLock == null) {
        break missingId;
      }

      // The saturated fat block covers lookups 50 to 53.
      id = R.id.rowSaturatedFat;
      LinearLayoutCompat rowSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (rowSaturatedFat == null) {
        break missingId;
      }

      id = R.id.textViewSaturatedFatPercent;
      AppCompatTextView textViewSaturatedFatPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturatedFatPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorSaturatedFat;
      LinearProgressIndicator progressIndicatorSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorSaturatedFat == null) {
        break missingId;
      }

      id = R.id.imageViewSaturatedFatLock;
      AppCompatImageView imageViewSaturatedFatLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaturatedFatLock == null) {
        break missingId;
      }

      // The trans fat block covers lookups 54 to 57.
      id = R.id.rowTransFat;
      LinearLayoutCompat rowTransFat = ViewBindings.findChildViewById(rootView, id);
      if (rowTransFat == null) {
        break missingId;
      }

      id = R.id.textViewTransFatPercent;
      AppCompatTextView textViewTransFatPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransFatPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorTransFat;
      LinearProgressIndicator progressIndicatorTransFat = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorTransFat == null) {
        break missingId;
      }

      id = R.id.imageViewTransFatLock;
      AppCompatImageView imageViewTransFatLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransFatLock == null) {
        break missingId;
      }

      // The cholesterol block covers lookups 58 to 61. It comes before unsaturated fat, which
      // matches the constructor's parameter order.
      id = R.id.rowCholesterol;
      LinearLayoutCompat rowCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (rowCholesterol == null) {
        break missingId;
      }

      id = R.id.textViewCholesterolPercent;
      AppCompatTextView textViewCholesterolPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCholesterolPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorCholesterol;
      LinearProgressIndicator progressIndicatorCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorCholesterol == null) {
        break missingId;
      }

      id = R.id.imageViewCholesterolLock;
      AppCompatImageView imageViewCholesterolLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCholesterolLock == null) {
        break missingId;
      }

      // The unsaturated fat block covers lookups 62 to 65, the last row.
      id = R.id.rowUnsaturatedFat;
      LinearLayoutCompat rowUnsaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (rowUnsaturatedFat == null) {
        break missingId;
      }

      id = R.id.textViewUnsaturatedFatPercent;
      AppCompatTextView textViewUnsaturatedFatPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnsaturatedFatPercent == null) {
        break missingId;
      }

      id = R.id.progressIndicatorUnsaturatedFat;
      LinearProgressIndicator progressIndicatorUnsaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorUnsaturatedFat == null) {
        break missingId;
      }

      // This is the 65th and last lookup, and passing it is the only way to reach the constructor
      // call below.
      id = R.id.imageViewUnsaturatedFatLock;
      AppCompatImageView imageViewUnsaturatedFatLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnsaturatedFatLock == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast to
      // LinearLayoutCompat happens only here, after all 65 lookups have succeeded.
      return new ProgressStatsBinding((LinearLayoutCompat) rootView, buttonUnlock, rowFiber, textViewFiberPercent, progressIndicatorFiber, rowVitaminC, textViewVitaminCPercent, progressIndicatorVitaminC, rowVitaminD, textViewVitaminDPercent, progressIndicatorVitaminD, rowCalcium, textViewCalciumPercent, progressIndicatorCalcium, rowIron, textViewIronPercent, progressIndicatorIron, imageViewIronLock, rowMagnesium, textViewMagnesiumPercent, progressIndicatorMagnesium, imageViewMagnesiumLock, rowPotassium, textViewPotassiumPercent, progressIndicatorPotassium, imageViewPotassiumLock, rowZinc, textViewZincPercent, progressIndicatorZinc, imageViewZincLock, rowVitaminB12, textViewVitaminB12Percent, progressIndicatorVitaminB12, imageViewVitaminB12Lock, rowFolate, textViewFolatePercent, progressIndicatorFolate, imageViewFolateLock, rowSodium, textViewSodiumPercent, progressIndicatorSodium, imageViewSodiumLock, rowSugars, textViewSugarsPercent, progressIndicatorSugars, imageViewSugarsLock, rowAddedSugars, textViewAddedSugarsPercent, progressIndicatorAddedSugars, imageViewAddedSugarsLock, rowSaturatedFat, textViewSaturatedFatPercent, progressIndicatorSaturatedFat, imageViewSaturatedFatLock, rowTransFat, textViewTransFatPercent, progressIndicatorTransFat, imageViewTransFatLock, rowCholesterol, textViewCholesterolPercent, progressIndicatorCholesterol, imageViewCholesterolLock, rowUnsaturatedFat, textViewUnsaturatedFatPercent, progressIndicatorUnsaturatedFat, imageViewUnsaturatedFatLock);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
