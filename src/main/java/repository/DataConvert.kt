/*
 * Turns config responses into lists and posts them to the given LiveData holders. Filters get a
 * fixed default entry at the front and placeholders when the response has none; background images
 * get a leading BackgroundImage(-1); music beans each get a fresh loading flag. Because postValue
 * is used, these can run off the main thread, and if several posts land before the main thread
 * runs, only the last value is delivered.
 */
package repository

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import download.AudioCacheManager

import soft.dev.shengqu.pub.data.BackgroundImage
import soft.dev.shengqu.pub.data.BgmMusicBean
import soft.dev.shengqu.pub.data.BgmMusicResponse
import soft.dev.shengqu.pub.data.FilterInfo
import soft.dev.shengqu.pub.data.FilterResponseBean
import soft.dev.shengqu.pub.data.TopicBean
import soft.dev.shengqu.pub.data.TopicResponseBean
import soft.dev.shengqu.publish.R

import app.util.AppContextHolder

object DataConvert {

    // 转换滤镜配置
    fun loadFilters(
        filterListData: MutableLiveData<ArrayList<FilterInfo>>,
        backgroundImagesData: MutableLiveData<ArrayList<BackgroundImage>>,
        response: FilterResponseBean?
    ) {
        val filterList = arrayListOf<FilterInfo>()
        response?.convertList?.forEach {
            it.isNormalData = true
            filterList.add(it)
        }
        if (filterList.isEmpty()) {
            // With no filters in the response, nine placeholders marked not normal are added, so
            // an empty or null response yields ten entries counting the default one.
            for (i in 0..8) {
                filterList.add(FilterInfo(isNormalData = false))
            }
        }
        // The default filter always sits at index 0, ahead of server filters or placeholders.
        filterList.add(0, normalFilter)

        filterListData.postValue(filterList)

        val bgImages = arrayListOf<BackgroundImage>()
        response?.backgroundImageList?.forEach {
            bgImages.add(it)
        }
        bgImages.add(0, BackgroundImage(-1))
        backgroundImagesData.postValue(bgImages)
    }

    /**
     * 转换背景音乐配置
     */
    suspend fun convertMusicData(
        dataLiveData: MutableLiveData<ArrayList<BgmMusicBean>>,
        response: BgmMusicResponse?
    ) {
        val dataList = arrayListOf<BgmMusicBean>()
        dataList.apply {
            response?.musicConfigList?.forEach {
                // Each bean gets its own loading flag starting at false, replacing whatever the
                // parsed bean held.
                it.isLoading = MutableLiveData(false)
                add(it)
                AudioCacheManager.getAudioFilePath(it.musicDemo)
            }
        }
        dataLiveData.postValue(dataList)
    }

    /**
     * 转换话题配置
     */
    fun convertTopics(
        topicsList: MutableLiveData<ArrayList<TopicBean>>,
        response: TopicResponseBean?
    ) {
        val dataList = arrayListOf<TopicBean>()
        dataList.apply {
            response?.topics?.forEach {
                add(it)
            }
        }
        topicsList.postValue(dataList)
    }

    /**
     * Built when DataConvert is first used, reading a drawable and a string through
     * AppContextHolder, so that context must be ready by then; this one instance is put at the
     * front of every filter list.
     */
    val normalFilter = FilterInfo(
        id = 100001,
        image = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.publish_normal_filter),
        speakerName = AppContextHolder.getString(R.string.publish_record_record_item_default),
        isNormalData = true
    )
}
