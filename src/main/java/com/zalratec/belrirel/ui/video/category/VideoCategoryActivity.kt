/*
 * Shows a paged list of playlet drama cards filtered by one category or tag and ordered by a sort
 * option, with three option rows that switch between a single horizontal line and a wrapped
 * layout. onCreate reads the filter group, the selection and a pending row position from the
 * intent, fills in a missing name or falls back to the first category or tag, wires the adapters
 * and loads the first page. Option and sort clicks update the selection or sort, redraw the
 * highlights and call requestPage with refresh true, while reaching the list end calls it with
 * false. Results arrive on the main thread in onPageLoaded or onLoadFailed, which clear the
 * loading flag and update pageNo, hasMore and the shared items list.
 */
package com.zalratec.belrirel.ui.video.category

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.cloudbridge.c_2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.base.BaseActivityVer2
import com.zalratec.belrirel.beans.video.PlayletDramaCard
import com.zalratec.belrirel.databinding.ActivityVideoCategoryBinding
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.utils.ViewMarginUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.video.category.CateOptionItem
import app.video.category.PlayletCategoryHelper

class VideoCategoryActivity : BaseActivityVer2() {
    internal lateinit var binding: ActivityVideoCategoryBinding
    /**
     * Last page number loaded successfully; it stays 0 until the first page arrives, and each
     * load-more then asks for pageNo + 1.
     */
    private var pageNo = 0
    /**
     * True while a request is in flight; requestPage sets it, and onPageLoaded or onLoadFailed
     * clears it.
     */
    var loading = false
    /**
     * When true, the three option rows use a wrapping Flexbox layout instead of one horizontal
     * line; toggleLayout flips it.
     */
    internal var filterExpanded = false
    private val disposables = CompositeDisposable()
    /**
     * Holds every loaded page in order; a refresh clears it, and after each page the whole list is
     * submitted to videoAdapter again.
     */
    private val items = arrayListOf<PlayletDramaCard>()
    private var filterGroup = PlayletFilterGroupUi()
    private var selection = PlayletFilterSelection()
    internal var sort: PlayletSort = PlayletSort.HOT
    /**
     * Row position for the next smooth scroll to use; -1 means the selected id is looked up in the
     * adapter instead. A smooth scroll resets it to -1 after using it.
     */
    private var selectedPosition = -1
    /**
     * Set from whether the last page was full; a short page stops further load-more.
     */
    var hasMore = true

    private val videoAdapter: VideoCategoryAdapter by lazy {
        VideoCategoryAdapter(this)
    }
    private val categoryAdapter: CateOptionAdapter by lazy {
        CateOptionAdapter(this, { item, pos -> onFilterOptionClick(PlayletFilterKind.CATEGORY, item, pos) })
    }
    private val tagAdapter: CateOptionAdapter by lazy {
        CateOptionAdapter(this, { item, pos -> onFilterOptionClick(PlayletFilterKind.TAG, item, pos) })
    }
    /**
     * A sort click maps the option id back to a PlayletSort by apiValue, falling back to HOT when
     * nothing matches, then reloads from the first page.
     */
    internal val sortAdapter: CateOptionAdapter by lazy {
        CateOptionAdapter(this, { item, pos ->
            sort = PlayletSort.entries.firstOrNull { it.apiValue == item.id } ?: PlayletSort.HOT
            sortAdapter.setSelectValue(sort.apiValue)
            requestPage(true)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate; the insets listener below then pads the
        // root so content stays clear of the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed getSerializableExtra is used, and older versions use the untyped
        // call with a safe cast; a missing or wrongly typed extra yields a default empty group.
        filterGroup = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_FILTER_GROUP, PlayletFilterGroupUi::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_FILTER_GROUP) as? PlayletFilterGroupUi
        }) ?: PlayletFilterGroupUi()
        selection = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_SELECTION, PlayletFilterSelection::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_SELECTION) as? PlayletFilterSelection
        }) ?: PlayletFilterSelection()
        // An explicit position extra wins; the value computed from the group and selection is used
        // only when the extra is absent.
        selectedPosition = intent.getIntExtra(
            EXTRA_SELECTED_POSITION,
            PlayletCategoryHelper.indexOfSelected(filterGroup, selection)
        )
        // When the incoming selection has a kind but a blank name, the name is looked up by id in
        // the matching list; an id not in the list leaves the name empty.
        selection.selectedKind?.let { kind ->
            if (selection.selectedName.isBlank()) {
                selection = when (kind) {
                    PlayletFilterKind.CATEGORY -> selection.copy(
                        selectedName = filterGroup.categories.find { it.id == selection.categoryId }?.name.orEmpty()
                    )
                    PlayletFilterKind.TAG -> selection.copy(
                        selectedName = filterGroup.tags.find { it.id == selection.tagId }?.name.orEmpty()
                    )
                }
            }
            // Covers a negative position passed in the extra by recomputing it from the filled-in
            // selection.
            if (selectedPosition < 0) selectedPosition = PlayletCategoryHelper.indexOfSelected(filterGroup, selection)
        } ?: run {
            filterGroup.categories.firstOrNull()?.let {
                selection = PlayletCategoryHelper.selectFilter(PlayletFilterSelection(), PlayletFilterKind.CATEGORY, it)
                selectedPosition = 0
            } ?: filterGroup.tags.firstOrNull()?.let {
                selection = PlayletCategoryHelper.selectFilter(PlayletFilterSelection(), PlayletFilterKind.TAG, it)
                selectedPosition = 0
            }
        }

        binding.recyclerView.adapter = videoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Asks for the next page when the user scrolls down and the list cannot scroll further;
        // the loading and hasMore checks in requestPage stop this and the refresh layout's
        // load-more from sending duplicate requests.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) requestPage(false)
            }
        })
        // Pull-to-refresh is off, so a new first page comes only from filter or sort changes or
        // the retry listener.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener { requestPage(false) }

        binding.cateRecyclerView.adapter = categoryAdapter
        binding.labelRecyclerView.adapter = tagAdapter
        binding.sortRecyclerView.adapter = sortAdapter
        // filterExpanded starts false, so the collapsed horizontal layout is applied before the
        // option lists are filled.
        updateFilterLayout()

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.toggleLayout.setOnClickListener {
            filterExpanded = !filterExpanded
            updateFilterLayout()
        }
        binding.back.setOnClickListener { finish() }
        binding.loading.setRetryListener { requestPage(true) }

        // Ids are stored as strings in CateOptionItem; onFilterOptionClick parses them back with
        // toIntOrNull.
        categoryAdapter.setItems(filterGroup.categories.map { CateOptionItem(it.id.toString(), it.name) })
        tagAdapter.setItems(filterGroup.tags.map { CateOptionItem(it.id.toString(), it.name) })
        sortAdapter.setItems(PlayletSort.entries.map { CateOptionItem(it.apiValue, getString(it.titleResId)) })
        refreshFilterViews()
        // The smooth scroll uses the pending selectedPosition from the intent once, and then the
        // first page is requested.
        scrollToSelected(true)
        requestPage(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the pending request so its callbacks no longer reach the binding after
        // destruction.
        disposables.clear()
    }

    /** Converts the given text for tracking; blank text yields an empty string. */
    private fun toSimplifiedText(text: String): String {
        if (text.isBlank()) return ""
        return c_2.i(text)
    }

    /**
     * Clicking the option that is already selected only scrolls back to it. Otherwise the click
     * position picks the entry from filterGroup, so adapter order must match the list order; a
     * non-numeric id or an out-of-range position is ignored.
     */
    internal fun onFilterOptionClick(kind: PlayletFilterKind, option: CateOptionItem, position: Int) {
        val id = option.id.toIntOrNull() ?: return
        if (selection.selectedKind == kind && selection.selectedId == id) {
            scrollToSelected(false)
            return
        }
        val data = when (kind) {
            PlayletFilterKind.CATEGORY -> filterGroup.categories.getOrNull(position)
            PlayletFilterKind.TAG -> filterGroup.tags.getOrNull(position)
        } ?: return
        selection = PlayletCategoryHelper.selectFilter(selection, kind, data)
        selectedPosition = position
        refreshFilterViews()
        // Picking an option collapses an expanded filter area, so the choice is shown in the
        // single-line row.
        if (filterExpanded) {
            filterExpanded = false
            updateFilterLayout()
        }
        scrollToSelected(true)
        requestPage(true)
    }

    /**
     * With refresh true, loading restarts at DEFAULT_PAGE and shows the loading view; with false,
     * it asks for pageNo + 1 only while more pages remain and some items are loaded. For example,
     * after page 3 returns 20 items, load-more requests page 4 with a size of 20.
     */
    internal fun requestPage(refresh: Boolean) {
        val kind = selection.selectedKind ?: return
        val id = selection.selectedId ?: return
        if (!refresh && (!hasMore || items.isEmpty())) return
        // One request at a time: a load-more fired while a request is in flight is dropped; a
        // refresh cancels the pending request so a new filter or sort picked mid-load reloads.
        if (loading && !refresh) return
        if (refresh) disposables.clear()
        loading = true
        val nextPage = if (refresh) DEFAULT_PAGE else pageNo + 1
        if (refresh) {
            binding.refreshLayout.setEnableLoadMore(true)
            binding.loading.showLoading()
        }
        // Both branches share the same threading and callbacks and differ only in the endpoint for
        // the kind; the response title is passed on as the fallback title.
        val request = when (kind) {
            PlayletFilterKind.CATEGORY -> HttpManager.getInstance()
                .getPlayletClassify(id, nextPage, PAGE_SIZE, sort.apiValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onPageLoaded(refresh, nextPage, it.title.orEmpty(), it.items) },
                    { onLoadFailed(it, refresh) }
                )
            PlayletFilterKind.TAG -> HttpManager.getInstance()
                .getPlayletTag(id, nextPage, PAGE_SIZE, sort.apiValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onPageLoaded(refresh, nextPage, it.title.orEmpty(), it.items) },
                    { onLoadFailed(it, refresh) }
                )
        }
        // Kept so that onDestroy or a later refresh can cancel it.
        disposables.add(request)
    }

    /** Scrolls the collapsed filter row to the selected option; the pending position is used only once. */
    private fun scrollToSelected(smooth: Boolean) {
        // While expanded, no scroll happens; a smooth call still drops the pending position so a
        // later call does not use it.
        if (filterExpanded) {
            if (smooth) selectedPosition = -1
            return
        }
        when (selection.selectedKind) {
            PlayletFilterKind.CATEGORY -> {
                // A smooth call uses the pending position if one is set; otherwise the row index
                // is found by the selected id. The scroll is posted so it runs after layout, puts
                // the item at the row start, and happens only when the manager is a
                // LinearLayoutManager.
                val position = if (smooth && selectedPosition >= 0) selectedPosition
                else categoryAdapter.indexOf(selection.categoryId?.toString())
                if (position >= 0) binding.cateRecyclerView.post {
                    (binding.cateRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(position, 0)
                }
            }
            PlayletFilterKind.TAG -> {
                val position = if (smooth && selectedPosition >= 0) selectedPosition
                else tagAdapter.indexOf(selection.tagId?.toString())
                if (position >= 0) binding.labelRecyclerView.post {
                    (binding.labelRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(position, 0)
                }
            }

            null -> Unit
        }
        if (smooth) selectedPosition = -1
    }

    /**
     * Only the list matching selectedKind gets a highlight value; the other gets null, so no stale
     * highlight remains after switching between category and tag.
     */
    private fun refreshFilterViews() {
        categoryAdapter.setSelectValue(selection.categoryId?.takeIf { selection.selectedKind == PlayletFilterKind.CATEGORY }?.toString())
        tagAdapter.setSelectValue(selection.tagId?.takeIf { selection.selectedKind == PlayletFilterKind.TAG }?.toString())
        sortAdapter.setSelectValue(sort.apiValue)
        binding.title.text = selection.selectedName
    }

    /**
     * Swapping layout managers turns each row into either one scrollable line or a wrapping block,
     * and the arrow turns 180 degrees when expanded. The closing non-smooth scroll brings the
     * collapsed row back to the selected option.
     */
    internal fun updateFilterLayout() {
        binding.toggleIv.rotation = if (filterExpanded) 180f else 0f
        binding.toggleTv.text = getString(
            if (filterExpanded) R.string.str_filter_collapse
            else R.string.str_filter_expand
        )
        if (filterExpanded) {
            ViewMarginUtils.setLayoutManager(binding.cateRecyclerView, FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            })
            ViewMarginUtils.setLayoutManager(binding.labelRecyclerView, FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            })
            ViewMarginUtils.setLayoutManager(binding.sortRecyclerView, FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            })
        } else {
            ViewMarginUtils.setLayoutManager(binding.cateRecyclerView, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            ViewMarginUtils.setLayoutManager(binding.labelRecyclerView, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            ViewMarginUtils.setLayoutManager(binding.sortRecyclerView, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        }
        scrollToSelected(false)
    }

    /**
     * The pageNo parameter shadows the field, which is why this.pageNo is assigned.
     */
    private fun onPageLoaded(
        refresh: Boolean,
        pageNo: Int,
        fallbackTitle: String,
        pageItems: ArrayList<PlayletDramaCard>
    ) {
        loading = false
        binding.refreshLayout.finishLoadMore()
        this.pageNo = pageNo
        // A full page of 20 keeps load-more on; 13 items sets hasMore false and disables it.
        hasMore = pageItems.size >= PAGE_SIZE
        binding.refreshLayout.setEnableLoadMore(hasMore)
        // Falls back to CATEGORY only so the adapter still gets a kind if the selection has none.
        val kind = selection.selectedKind ?: PlayletFilterKind.CATEGORY
        // The response title is shown only when the selection has no name.
        binding.title.text = selection.selectedName.ifBlank { fallbackTitle }
        if (refresh) {
            // The list-show event is tracked once per refresh and not for load-more pages.
            AppUtils.trackEvent("video_list_show", buildTrackParams())
            items.clear()
        }
        // An empty first page clears the adapter and shows the empty view; an empty load-more page
        // appends nothing and keeps the content shown.
        if (refresh && pageItems.isEmpty()) {
            videoAdapter.submit(emptyList(), kind)
            binding.recyclerView.scrollToPosition(0)
            binding.loading.showEmpty()
            return
        }
        items.addAll(pageItems)
        videoAdapter.submit(items, kind)
        if (refresh) binding.recyclerView.scrollToPosition(0)
        binding.loading.showContent()
    }

    /**
     * A failed refresh shows the retry view, whose listener calls requestPage(true); a failed
     * load-more keeps the list and shows a toast. pageNo is not advanced, so the next load-more
     * asks for the same page again.
     */
    internal fun onLoadFailed(error: Throwable, refresh: Boolean) {
        loading = false
        binding.refreshLayout.finishLoadMore()
        error.message
        if (refresh) binding.loading.showError()
        else ToastUtils.showToastRes(R.string.networkerror)
    }

    /**
     * role is m for genderType 0 and f for any other value. A tag or cate entry is added only when
     * a kind is selected and the converted name is not blank; the name comes from the filter list
     * by id, then from selectedName, then an empty string.
     */
    private fun buildTrackParams(): LinkedHashMap<String, String> {
        val params = linkedMapOf(
            "role" to if (filterGroup.genderType == 0) "m" else "f",
            "sort" to toSimplifiedText(getString(sort.titleResId))
        )
        val kind = selection.selectedKind ?: return params
        if (kind == PlayletFilterKind.TAG) {
            val name = selection.tagId
                ?.let { id -> filterGroup.tags.find { it.id == id }?.name }
                ?: selection.selectedName.takeIf { selection.selectedKind == PlayletFilterKind.TAG }
                ?: ""
            toSimplifiedText(name).takeIf { it.isNotBlank() }?.let { params["tag"] = it }
        } else {
            val name = selection.categoryId
                ?.let { id -> filterGroup.categories.find { it.id == id }?.name }
                ?: selection.selectedName.takeIf { selection.selectedKind == PlayletFilterKind.CATEGORY }
                ?: ""
            toSimplifiedText(name).takeIf { it.isNotBlank() }?.let { params["cate"] = it }
        }
        return params
    }

    companion object {
        private const val EXTRA_FILTER_GROUP = "extra_filter_group"
        private const val EXTRA_SELECTION = "extra_selection"
        private const val EXTRA_SELECTED_POSITION = "extra_selected_position"
        /**
         * Page numbering starts at 1, and PAGE_SIZE is both the request size and the threshold for
         * a full page.
         */
        private const val DEFAULT_PAGE = 1
        private const val PAGE_SIZE = 20
    }
}
