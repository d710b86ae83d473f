/*
 * Shows an activity's media on a detail page: live-showcase items, other photos, and other videos
 * or files, each in its own vertical RecyclerView. The host SmallActDetailPageAdapter calls
 * communication with a DetailDataBean. That call stores the adapter, resets every list and section
 * to the empty state, fills the live list from photoList, and sorts the URLs parsed from
 * otherActPhotoAndVideoUrl by extension into image, video and other lists. Video and file entries
 * carry the adapter's video or file marker, and the click handlers split on that marker to get the
 * URL back. Download requests from both lists go through downLoadDialogShow to the stored root
 * adapter's downCallBack, so a download click before the first communication call is ignored.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.LiveAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.VideoAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallVideoActivity
import com.vallator.hotkidclub.ceo.databinding.ComponentActiveViewBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class ComponentActiveView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataDiff {
    private val mContext: Context = context
    private val mLiveAdapter: LiveAdapter by lazy { LiveAdapter() }
    private val mImgAdapter: SelectOrderImageAdapter by lazy { SelectOrderImageAdapter() }
    private val mVideoOrFileAdapter: VideoAdapter by lazy { VideoAdapter() }

    /**
     * Inflated on first access, which happens in init, and attachToRoot true adds the layout as
     * this FrameLayout's child.
     */
    private val mBinding: ComponentActiveViewBinding by lazy {
        DataBindingUtil.inflate<ComponentActiveViewBinding>(LayoutInflater.from(mContext), R.layout.component_active_view, this, true)
    }

    /**
     * Set by communication and read by downLoadDialogShow, and stays null until the first bind.
     */
    var rootAdapter: SmallActDetailPageAdapter? = null

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the view spans the row and
        // grows with its lists.
        layoutParams = FrameLayout.LayoutParams(-1, -2)

        mBinding.recycleViewLive.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLiveAdapter
        }
        mBinding.recycleViewOtherPhoto.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mImgAdapter
        }
        mBinding.recycleViewOtherVideo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mVideoOrFileAdapter
        }

        // Live items pass a plain video URL, so it is forwarded unchanged.
        mLiveAdapter.downLoadVideoCallback = { videoUrl ->
            downLoadDialogShow(videoUrl)

        }
        mLiveAdapter.previewVideoCallback = { videoUrl ->
            SmallVideoActivity.start(mContext, videoUrl)
        }
        // Entries here are URLs with the video or file marker appended by communication, so
        // splitting on the marker and taking the first piece gives the URL back; a URL plus the
        // video marker splits into the URL and an empty tail.
        mVideoOrFileAdapter.setOnItemChildClickListener { _, view, position ->
            val itemStr = mVideoOrFileAdapter.data.safeGet(position)
            when (view.id) {
                R.id.tv_file_name -> {
                    itemStr?.let {
                        // Only video entries open the player, so a name tap on a non-video file
                        // does nothing.
                        if (it.contains(mVideoOrFileAdapter.video)) {
                            val listInfo = it.split(mVideoOrFileAdapter.video)
                            SmallVideoActivity.start(mContext, listInfo.safeGet(0) ?: "")
                        }
                    }
                }
                R.id.tv_download -> {
                    itemStr?.let {
                        if (it.contains(mVideoOrFileAdapter.video)) {
                            val listInfo = it.split(mVideoOrFileAdapter.video)
                            downLoadDialogShow(listInfo.safeGet(0) ?: "")
                        } else {
                            // Entries without the video marker were given the file marker, so they
                            // are split on that one instead.
                            val listInfo = it.split(mVideoOrFileAdapter.file)
                            downLoadDialogShow(listInfo.safeGet(0) ?: "")
                        }
                    }
                }
            }
        }

        // The starting state matches the reset in communication: all lists hidden and only the
        // empty text shown.
        mBinding.recycleViewLive.gone()
        mBinding.recycleViewOtherPhoto.gone()
        mBinding.recycleViewOtherVideo.gone()
        mBinding.llOther.gone()
        mBinding.tvEmpty.visible()
    }

    /**
     * Every call rebinds from scratch, so content from an earlier bind is cleared first. A null
     * bean or null data skips everything but storing the adapter and leaves the previous content
     * in place.
     */
    override fun communication(helper: MyBaseViewHolder, dataBean: DetailDataBean?, adapter: SmallActDetailPageAdapter) {
        rootAdapter = adapter

        dataBean?.data?.let { activeData ->
            // Back to the default state before binding this activity.
            mBinding.recycleViewLive.gone()
            mBinding.recycleViewOtherPhoto.gone()
            mBinding.recycleViewOtherVideo.gone()
            mBinding.llOther.gone()
            mBinding.tvEmpty.visible()
            mLiveAdapter.setNewData(mutableListOf())
            mImgAdapter.setNewData(mutableListOf())
            mVideoOrFileAdapter.setNewData(mutableListOf())

            //直播风采展示
            activeData.photoList?.let {
                // A non-empty photoList hides the empty text.
                if (it.isNotEmpty()) mBinding.tvEmpty.gone()
                // The live list is shown whenever photoList is non-null, while the empty text is
                // hidden only when that list has items.
                mBinding.recycleViewLive.visible()
                mLiveAdapter.setNewData(it)
            }

            //其他活动照片与视频
            activeData.otherActPhotoAndVideoUrl?.let {
                // Any non-empty string reveals the other section, even when parsing yields no
                // URLs.
                if (it.isNotEmpty()) {
                    mBinding.tvEmpty.gone()
                    mBinding.llOther.visible()
                    mBinding.recycleViewOtherPhoto.visible()
                    mBinding.recycleViewOtherVideo.visible()

                    val fileList = parseFileList(it)
                    val photoList = mutableListOf<String>()
                    val videoList = mutableListOf<String>()
                    val otherList = mutableListOf<String>()

                    fileList.forEach { url ->
                        when {
                            // The image check runs first, and anything that is neither image nor
                            // video becomes an other file.
                            isImageFile(url) -> photoList.add(url)
                            isVideoFile(url) -> videoList.add(url + mVideoOrFileAdapter.video)
                            else -> otherList.add(url + mVideoOrFileAdapter.file)
                        }
                    }

                    mImgAdapter.setNewData(photoList)
                    // Videos and other files share one adapter, with videos listed first and the
                    // markers telling the two apart.
                    mVideoOrFileAdapter.setNewData(videoList + otherList)
                }
            }

        }

    }

    /**
     * Does nothing if rootAdapter or its downCallBack is still null.
     */
    fun downLoadDialogShow(path: String) {
        rootAdapter?.downCallBack?.invoke(path)
    }

    /**
     * 解析文件地址字符串为列表
     */
    private fun parseFileList(urlStr: String): List<String> {
        // Example: "a.jpg, b.mp4;c.pdf" splits into a.jpg, an empty piece between the comma and
        // the space, b.mp4 and c.pdf. The empty piece is then dropped.
        return urlStr
                .split(",", ";", "\n", " ")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
    }

    /**
     * 判断是否为图片文件
     */
    private fun isImageFile(url: String): Boolean {
        // Lowercasing lets "PHOTO.PNG" match "png".
        val ext = getFileExtension(url).lowercase()
        return ext in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    }

    /**
     * 判断是否为视频文件
     */
    private fun isVideoFile(url: String): Boolean {
        val ext = getFileExtension(url).lowercase()
        return ext in listOf("mp4", "avi", "mov", "wmv", "flv", "mkv")
    }

    /**
     * 提取文件扩展名
     */
    private fun getFileExtension(url: String): String {
        // Cutting at the last slash first keeps a dot in a directory from being read as the
        // extension, so "dir.v2/clip" gives an empty string rather than "v2/clip". "v/clip.MP4"
        // gives "MP4", and an empty result puts the URL in the other-files list.
        return url.substringAfterLast("/").substringAfterLast(".", "")
    }


}
