/*
 * Shows a paged feed of food photos that appears only once the stored user has given feed-share
 * consent. On view creation the user is loaded to choose between the consent prompt and the list,
 * and each UserEvent repeats that choice. Consent, pull-to-refresh and the local-food checkbox all
 * end in setupRecyclerView, which rebuilds the infinite list from scratch. Each loaded page passes
 * through appendFeedPage into FeedAdapter, which mixes null entries in as ad slots for non-premium
 * users. Tapping a card opens a menu whose recipe and description actions may show an interstitial
 * and then open a dialog.
 */
package app.feed

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.ActionItem
import app.dialog.ConfirmDialog
import app.dialog.MenuDialog
import app.event.EventBus
import app.event.UserEvent
import app.media.countryName
import app.media.flagEmoji
import app.media.formatNumber
import app.media.zipLongest
import app.media.addDialogFragment
import app.media.skeletonConfig
import app.media.launchInLifecycle
import app.media.launchInFragment
import paging.ReportPage
import app.res.BindingFragment
import app.skeleton.SkeletonController
import app.user.UserRepository
import app.util.ApiProvider
import app.util.AppServices
import app.util.PreferencesStore
import ads.banner.AdMobBannerView
import ads.banner.BannerAdSize
import app.ads.AdMobInterstitial

import com.lorbevio.snapcal.R
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.appuser.AppUserPatch
import com.lorbevio.snapcal.appuser.Gender
import app.binding.FrameBinding2
import app.binding.DetailCardBinding
import app.binding.RefreshListBinding
import app.binding.TextBinding
import com.lorbevio.snapcal.feed.Feed
import com.lorbevio.snapcal.widget.InfiniteRecyclerView
import com.google.firebase.analytics.FirebaseAnalytics

import com.bumptech.glide.Glide

import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Fragment inflated from RefreshListBinding; its list view is cast to InfiniteRecyclerView of Feed
 * when paging is set up.
 */
class FeedFragment : BindingFragment<RefreshListBinding>(RefreshListBinding::inflate) {

    companion object {
        /**
         * Preference key for the local-food checkbox, read on view creation and written on each
         * toggle.
         */
        private const val KEY_LOCAL_FOOD_ONLY = "feed.only.local.food"
        /**
         * Requested page size; a page shorter than this ends paging, so 37 results stop it while
         * exactly 50 requests one more page.
         */
        private const val PAGE_SIZE = 50
        /**
         * Checkbox default when nothing has been stored yet.
         */
        private const val ONLY_LOCAL_FOOD = false
    }

    /**
     * Set only when the stored user carries an interstitial unit id; while null, the menu actions'
     * show calls are skipped.
     */
    private var interstitialAd: AdMobInterstitial? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Restored before the change listener is attached further down, so setting isChecked here
        // neither writes the preference nor rebuilds the list.
        val onlyLocalFood = PreferencesStore.getBoolean(KEY_LOCAL_FOOD_ONLY, ONLY_LOCAL_FOOD)
        requireBinding().agreeCheckBox.isChecked = onlyLocalFood

        launchInLifecycle {
            // With no stored user the block stops here, leaving the views as inflated and no
            // interstitial created.
            val user = UserRepository.getUser() ?: return@launchInLifecycle
            val isConfirmed = user.feedShareConsent
            // The four views flip together: the prompt shows only without consent, and the list,
            // refresh layout and checkbox only with it; safe calls cover a view that is already
            // destroyed.
            binding?.contentLayout?.isVisible = !isConfirmed
            binding?.list?.isVisible = isConfirmed
            binding?.refreshLayout?.isVisible = isConfirmed
            binding?.agreeCheckBox?.isVisible = isConfirmed
            if (isConfirmed) {
                reloadFeed()
            }
            val interstitialUnitId = user.admobInterstitialId
            if (interstitialUnitId != null) {
                interstitialAd = AdMobInterstitial(requireActivity(), interstitialUnitId)
            }
        }
        launchInLifecycle {
            // Applies the same visibility rule and reload for each UserEvent published on the bus,
            // so a consent change arriving as an event updates this screen.
            EventBus.getInstance().subscribe(UserEvent::class.java) { event ->
                binding?.contentLayout?.isVisible = !event.user.feedShareConsent
                binding?.list?.isVisible = event.user.feedShareConsent
                binding?.refreshLayout?.isVisible = event.user.feedShareConsent
                binding?.agreeCheckBox?.isVisible = event.user.feedShareConsent
                if (event.user.feedShareConsent) {
                    reloadFeed()
                }
            }
        }

        // Swipe-to-refresh rebuilds the whole list; the spinner is cleared inside the first-page
        // supplier once that fetch returns.
        requireBinding().refreshLayout.setOnRefreshListener {
            refreshFeed()
        }
        requireBinding().agreeCheckBox.setOnCheckedChangeListener { button, isChecked ->
            onLocalFoodToggled(button, isChecked)
        }
        requireBinding().refreshLayout.setColorSchemeResources(R.color.refreshIndicator)

        requireBinding().submitButton.setOnClickListener {
            onShareConsentClicked()
        }
    }

    /**
     * Same as reloadFeed: both just rebuild the list.
     */
    private fun refreshFeed() {
        setupRecyclerView()
    }

    /**
     * Each call installs a new layout manager, shows a skeleton, and reinitializes paging; the
     * first page is fetched without a cursor and each later page is keyed by the last feed of the
     * page before it.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        requireBinding().list.layoutManager = layoutManager

        val config = requireContext().skeletonConfig()

        // Shows nine placeholder rows of feedSkeletonItem while the first page loads.
        SkeletonController(requireBinding().list, R.layout.feedSkeletonItem, 9, config)
            .showSkeleton()

        (requireBinding().list as InfiniteRecyclerView<Feed>).initialize(
            firstSupplier = {
                val onlyLocalFood = requireBinding().agreeCheckBox.isChecked
                val result = ApiProvider.getApi().getFeeds(onlyLocalFood = onlyLocalFood, limit = PAGE_SIZE).body()
                    ?: emptyList()
                val isLastPage = result.size < PAGE_SIZE
                binding?.refreshLayout?.isRefreshing = false
                ReportPage(
                    items = result.toMutableList(),
                    hasNext = !isLastPage
                )
            },
            // Returns the loader for the page that follows the given feed.
            nextSupplierFunction = { lastFeed: Feed ->
                suspend {
                    // The cursor is the id of the last feed already loaded; the checkbox is read
                    // at fetch time, not when paging was set up.
                    val nextLastId = lastFeed.id
                    val onlyLocalFood = requireBinding().agreeCheckBox.isChecked
                    val result = ApiProvider.getApi().getFeeds(nextLastId, onlyLocalFood, PAGE_SIZE).body()
                        ?: emptyList()

                    // Same last-page rule as the first page.
                    val isLastPage = result.size < PAGE_SIZE
                    ReportPage(
                        items = result.toMutableList(),
                        hasNext = !isLastPage
                    )
                }
            },
            onLoadDataListener = { data: List<Feed?> ->
                appendFeedPage(data)
            }
        )
    }

    /**
     * Makes sure a FeedAdapter is installed, then builds a list in which null marks an ad slot,
     * and appends it to the adapter's items.
     */
    private fun appendFeedPage(feeds: List<Feed?>) {
        var lastadapter = binding?.list?.adapter
        // Any adapter that is not a FeedAdapter, including none, leads to a new one carrying the
        // stored user's banner id.
        if (lastadapter !is FeedAdapter) {
            launchInLifecycle {
                val boundList = binding?.list ?: return@launchInLifecycle
                boundList.adapter = FeedAdapter(
                    mutableListOf(),
                    UserRepository.getUser()?.admobBannerId
                )
            }
        }
        // Without an installed FeedAdapter at this point, the page is not appended.
        val adapter = binding?.list?.adapter as? FeedAdapter ?: return
        val list = arrayListOf<Feed?>()
        launchInLifecycle {
            val user = UserRepository.getUser()
            // Premium users get no ad slots at all.
            var withPremium = user?.premium == true
            // For non-premium users an ad slot (null) goes after every third feed.
            feeds.forEachIndexed { index, feed ->
                if (index % 3 == 0 && index != 0 && !withPremium) {
                    // For six feeds this gives f0 f1 f2 null f3 f4 f5; index 0 is excluded, so a
                    // page never starts with an ad.
                    list.add(null)
                }
                list.add(feed)
            }
        }
        // The adapter reads this same list in getItemCount and when binding.
        adapter.items.addAll(list)
        adapter.notifyItemRangeInserted(adapter.items.size, list.size)
    }

    private fun reloadFeed() {
        setupRecyclerView()
    }

    /**
     * Persists the choice and rebuilds the list so the next first-page fetch uses the new filter.
     */
    private fun onLocalFoodToggled(button: CompoundButton, isChecked: Boolean) {
        PreferencesStore.putBoolean(KEY_LOCAL_FOOD_ONLY, isChecked)
        setupRecyclerView()
    }

    /**
     * Sends the consent patch; a null body ends the call without touching local state, otherwise
     * the stored user is marked as consenting and saved.
     */
    private fun onShareConsentClicked() {
        launchInFragment {
            val result = ApiProvider.getApi().updateAppUser(
                AppUserPatch(feedShareConsent = true)
            ).body() ?: return@launchInFragment
            val user = UserRepository.getUser()
            user?.apply {
                feedShareConsent = true
                UserRepository.saveUser(this)
            }
            // Only the prompt is hidden here; the list views become visible through the consent
            // checks on a UserEvent or on the next view creation.
            binding?.contentLayout?.isVisible = false
        }
    }

    /**
     * Offers premium with one button that opens the store; it is passed as the interstitial's show
     * callback from the item menu.
     */
    private fun showPremiumDialog() {
        val activity = requireActivity()
        ConfirmDialog(
            activity,
            null, R.string.premiumTitle,
            R.string.premiumButton to {
                openStore()
            }, null, null, null, null, null, true, null, null
        ).show()
    }

    /**
     * Starts StoreActivity from this fragment's context.
     */
    private fun openStore() {
        val context = requireContext()
        val intent = Intent(context, StoreActivity::class.java)
        startActivity(intent)
    }
    /**
     * Items hold feeds and null ad slots; view type 0 is a feed card and 1 is an ad, and the
     * banner id is fixed when the adapter is created.
     */
    inner class FeedAdapter(val items:
                            MutableList<Feed?>,
                            private val bannerAdId: String?)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // Null entries, the ad slots, map to type 1.
            return if (items[position] == null) 1 else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                0 -> {
                    // The non-null assertion holds because type 0 is returned only for non-null
                    // entries.
                    val feed = items[position]!!
                    (holder as FeedViewHolder).bind(feed, position)
                }
                1 -> (holder as AdViewHolder).bind()
                else -> throw IllegalArgumentException("Unknown view type")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val inflater = LayoutInflater.from(parent.context)
                    FeedViewHolder(DetailCardBinding.inflate(inflater, parent, false))
                }
                1 -> {
                    val inflater = LayoutInflater.from(parent.context)
                    // With a banner id, an adaptive AdMobBannerView is built on the inflated
                    // frame; without one, the frame is inflated but hidden, so the slot still gets
                    // a type-1 holder yet takes no space.
                    if (bannerAdId != null) {
                        val adBinding = FrameBinding2.inflate(inflater, parent, false)
                        AdMobBannerView(
                            context = parent.context,
                            bannerId = bannerAdId,
                            layoutAdView = adBinding.root,
                            adSize = BannerAdSize.ADAPTIVE)
                        AdViewHolder(adBinding)
                    } else {
                        val adBinding = FrameBinding2.inflate(inflater, parent, false)
                        adBinding.root.isVisible = false
                        AdViewHolder(adBinding)
                    }

                }
                else -> throw IllegalArgumentException("Unknown view type")
            }
        }

        /**
         * Fills one feed card; holders are recycled, so each bind sets every view again.
         */
        inner class FeedViewHolder(private val binding: DetailCardBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(feed: Feed, position: Int) {
                // DiskCacheStrategy.ALL keeps both the source image and the center-cropped result
                // on disk.
                Glide.with(binding.image)
                    .load(feed.url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(binding.image)

                // A null country becomes an empty string before conversion.
                binding.label2.text = feed.country.orEmpty().flagEmoji()
                binding.label5.text = feed.nutrition.foodName
                binding.label6.isVisible = feed.premium

                // The when covers both Gender values, so it needs no else branch.
                val gender = when (feed.gender) {
                    Gender.female -> this@FeedFragment.getString(R.string.genderFemale)
                    Gender.male -> this@FeedFragment.getString(R.string.genderMale)
                }
                // Country name, gender and calories joined with middle dots, the calories followed
                // by kcal.
                binding.label4.text = feed.country.countryName(false) + " · " +
                        gender + " · " + feed.nutrition.totalCalories.formatNumber() + " kcal"

                // Chips from a previously bound feed are cleared first, otherwise ingredients
                // would pile up on a recycled card.
                binding.flexLayout.removeAllViews()
                feed.nutrition.ingredients.forEach {
                    // attachToParent is true, so each ingredient chip is added to flexLayout by
                    // the inflate call itself.
                    val ingredientBinding = TextBinding.inflate(layoutInflater, binding.flexLayout, true)
                    ingredientBinding.text.text = it.name
                }

                binding.label7.text = feed.nutrition.totalProtein.formatNumber() + "g"
                binding.label1.text = feed.nutrition.totalCarbohydrates.formatNumber() + "g"
                binding.label3.text = feed.nutrition.totalFat.formatNumber() + "g"

                // The position captured at bind time is the one later passed to notifyItemChanged.
                binding.stats.icon.setOnClickListener {
                    onLikeClicked(this@FeedFragment, feed, this@FeedAdapter, position, it)
                }
                // Tint and icon both follow feed.liked, so a rebind after a toggle redraws the new
                // state.
                binding.stats.icon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), if (feed.liked) R.color.likedTint else R.color.unlikedTint)
                )
                binding.stats.icon.setImageResource(
                    if (feed.liked) R.drawable.icLiked else R.drawable.icNotLiked
                )
                binding.stats.label1.text = feed.actions.like.size.formatNumber()
                binding.stats.label1.isVisible = feed.actions.like.isNotEmpty()
                // Up to four liker flags fit; with seven likes label2 reads "+3", and its text is
                // set even while hidden.
                val overflow = feed.actions.like.size > 4
                binding.stats.label2.isVisible = overflow
                binding.stats.label2.text = "+${feed.actions.like.size - 4}"
                val flags = listOf(
                    binding.stats.label3,
                    binding.stats.label4,
                    binding.stats.label5,
                    binding.stats.label6
                )
                // Pairs the four flag labels with the likers; the null checks handle pairs where
                // one side has run out: a missing label is skipped, and a missing user hides the
                // label while keeping its space.
                flags.zipLongest(feed.actions.like).forEach { (view, user) ->
                    if (view == null) {
                        return@forEach
                    }
                    if (user == null) {
                        view.isInvisible = true
                    }
                    if (user != null) {
                        view.isVisible = true
                        view.text = user.country.orEmpty().flagEmoji()
                    }
                }

                binding.root.setOnClickListener {
                    showItemMenu(this@FeedFragment, feed, it)
                }
            }

            /**
             * Flips the like locally and redraws the row before sending the request, then logs the
             * new state to Firebase Analytics; nothing happens without a stored user.
             */
            private fun onLikeClicked(fragment: FeedFragment,
                                      feed: Feed,
                                      adapter: FeedAdapter,
                                      position: Int,
                                      view: View) {
                fragment.launchInLifecycle {
                    val user = UserRepository.getUser() ?: return@launchInLifecycle
                    feed.liked = !feed.liked
                    // toggleLike takes the current user, so the liker list and its flags change
                    // along with the icon.
                    feed.actions.toggleLike(user)
                    adapter.notifyItemChanged(position)
                    ApiProvider.getApi().likeFood(feed.id)
                    val bundle = Bundle().apply { putBoolean("liked", feed.liked) }
                    FirebaseAnalytics.getInstance(fragment.requireContext())
                        .logEvent("feed_like", bundle)
                }
            }

            /**
             * The menu entries come from the raw resource feedItemMenu; a selection is forwarded
             * with the same feed.
             */
            private fun showItemMenu(fragment: FeedFragment,
                                     feed: Feed,
                                     view: View) {
                val context = fragment.requireContext()
                MenuDialog(context,
                    R.raw.feedItemMenu,
                    { item: ActionItem ->
                        onMenuItemSelected(fragment, feed, item)

                    }).show()
            }

            private fun onMenuItemSelected(fragment: FeedFragment,
                                           feed: Feed,
                                           item: ActionItem) {
                // Both actions follow one pattern: a coroutine may show the interstitial with the
                // premium dialog as its callback, while the dialog for the feed opens straight
                // away outside that coroutine.
                when (item.id) {
                    R.id.actionRecipe -> {
                        fragment.launchInLifecycle {
                            val user = UserRepository.getUser()
                            // && binds tighter than ||, so this reads as (stored non-premium user)
                            // or isTestingDisabled; with isTestingDisabled true even a premium
                            // user reaches the interstitial.
                            if (user != null && !user.premium || AppServices.isTestingDisabled) {
                                fragment.interstitialAd?.show {
                                    fragment.showPremiumDialog()
                                }
                            }
                        }
                        val activity = fragment.requireActivity()
                        val dialog = RecipeDialog()
                        dialog.setFeedId(feed.id)
                        dialog.callback = {}
                        // Added under the tag FeedRecipeDialog with an empty callback.
                        addDialogFragment(activity, dialog,
                            "FeedRecipeDialog")
                    }
                    R.id.actionDescription -> {
                        fragment.launchInLifecycle {
                            val user = UserRepository.getUser()
                            if (user != null && !user.premium || AppServices.isTestingDisabled) {
                                fragment.interstitialAd?.show {
                                    fragment.showPremiumDialog()
                                }
                            }
                        }
                        val activity = fragment.requireActivity()
                        val dialog = DescriptionDialog()
                        dialog.setFeedId(feed.id)
                        dialog.callback = {

                        }
                        // Added under the tag FeedDescriptionDialog with an empty callback.
                        addDialogFragment(activity, dialog,
                            "FeedDescriptionDialog")
                    }
                }
            }
        }

        /**
         * Binding does nothing, because the banner is attached once when the holder is created in
         * onCreateViewHolder and stays with the recycled holder.
         */
        inner class AdViewHolder(private val binding: FrameBinding2) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(
            ) {
            }
        }
    }

}
