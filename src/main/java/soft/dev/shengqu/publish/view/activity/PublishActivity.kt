/*
 * Runs a three-step publish flow of recording, video generation and editing as fragments in one
 * container, switched by hiding and showing instead of replacing. On start, initView prepares the
 * view model and reads a filter id from the intent. With no id, it asks the view model to check
 * its cache, and a one-shot observer then opens either the record page, with a permission dialog,
 * or the edit page. A publish result with state 1 moves to the generate page. Any statusText value
 * resets the filter, removes every fragment and returns to recording.
 */
package soft.dev.shengqu.publish.view.activity

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import publish.binding.RippleViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import dialog.PermissionDialog
import soft.dev.shengqu.BR as BindingIds
import app.publish.factory.PublishModule
import permission.PermissionRequester
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.pub.api.data.PublishFragmentCacheBean
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.view.fragment.GenerateVideoFragment
import soft.dev.shengqu.publish.view.fragment.PublishEditFragment
import soft.dev.shengqu.publish.view.fragment.RecordFragment
import soft.dev.shengqu.publish.vm.PublishViewModel
import app.util.KvStore
import app.util.ToastUtils as ToastUtil

@Route(path = "/publish/Publish")
class PublishActivity :
    BaseActivity<RippleViewBinding, PublishViewModel>() {

    /**
     * A null field means the fragment has not been added yet or was removed by removeAllFragments;
     * switchFragment first tries to recover it from the fragment manager by tag.
     */
    private var recordFragment: BaseFragment<*, *>? = null
    private var generateVideoFragment: BaseFragment<*, *>? = null
    private var editFragment: BaseFragment<*, *>? = null

    // 0: record, 1: generate video, 2: publish edit
    private var currentPage: Int = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.publish_activity_publish
    }

    /**
     * The color argument is ignored; the status bar font is always set to light.
     */
    override fun setStatusBarColor(color: Int) {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun registerPageProperties(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["module"] = "Publish"
        return map
    }

    /**
     * applyFilterFromIntent runs last, so its fragment switch happens after avatar, audio and
     * topic loading have started.
     */
    override fun initView() {
        viewModel.loadAvatarUrl()
        viewModel.audioControl.prepare()
        viewModel.loadTopics()
        applyFilterFromIntent()
    }

    override fun observeToast() {
        super.observeToast()
        viewModel.errorMessage.observe(this, Observer { message -> ToastUtil.show(message) })

        // Only state 1 leads to the generate page; any other state is ignored.
        binding.viewModel?.publishResult?.observe(this, Observer { data ->
            if (data.state == 1) {
                switchFragment(1)
            }
        })

        // The emitted value is not read, so any emission resets the flow. Removal uses commitNow,
        // so the old fragments are gone before switchFragment(0) adds a fresh RecordFragment.
        binding.viewModel?.statusText?.observe(this, Observer {
            viewModel.filterControl.reset()
            removeAllFragments()
            switchFragment(0)
        })

        // An anonymous object is used instead of a lambda because it must pass itself to
        // removeObserver.
        viewModel.filterControl.cacheData().observe(this, object : Observer<PublishFragmentCacheBean?> {
            override fun onChanged(bean: PublishFragmentCacheBean?) {
                // A null bean means there is no cached draft: the flow starts at recording. A
                // cached bean opens the edit page directly.
                if (bean == null) {
                    switchFragment(0)
                    runOnUiThread { showPermissionDialog() }
                } else {
                    switchFragment(2)
                }
                // After the first delivery, later cacheData values no longer switch pages from
                // here.
                viewModel.filterControl.cacheData().removeObserver(this) // Listen only once
            }
        })
    }

    private fun applyFilterFromIntent() {
        // A missing extra gives 0, which counts as no filter chosen.
        val selectFilterId = intent.getLongExtra("select_filter_id", 0)
        // apply filer
        viewModel.effectControl.selectFilter(selectFilterId)

        // For id 0 the page is chosen later by the cacheData observer. For a nonzero id such as 5,
        // the cache is skipped and recording opens at once.
        if (selectFilterId == 0L) {
            // check cache
            viewModel.checkCache()
        } else {
            switchFragment(0)
            runOnUiThread { showPermissionDialog() }
        }
    }

    override fun createViewModel2(): PublishViewModel {
        return ViewModelProvider(this,
            PublishModule.createViewModelFactory())
            .get(PublishViewModel::class.java)
    }

    override fun getBindingVariableId(): Int {
        return BindingIds.viewModel
    }

    /**
     * Both permissions are requested together. Only a result that is not granted is acted on.
     */
    private fun requestRecordPermission() {
        PermissionRequester(this).request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted -> if (!granted) onPermissionDenied(granted) }
    }

    private fun showPermissionDialog() {
        // The flag is stored before the dialog is shown, so the dialog appears at most once while
        // the stored flag stays, even if it is closed without confirming.
        if (!KvStore.getBoolean("key_permission_dialog_showed", false)) {
            KvStore.putBoolean("key_permission_dialog_showed", true)
            val dialog = PermissionDialog(this)
            dialog.setConfirmListener(object : PermissionDialog.ConfirmListener {
                override fun onConfirm() {
                    requestRecordPermission()
                }
            })
            dialog.show()
        }
    }


    /**
     * The close animation is set after super.finish so it applies to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_close_from_top_to_bottom)
    }

    /**
     * The visible fragment handles back first; the activity closes only when the fragment returns
     * false or when no BaseFragment is current.
     */
    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        if (fragment is BaseFragment<*, *>) {
            if (!fragment.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each call hides every known fragment and then shows or adds the target in the same
     * transaction. For example, the first switchFragment(2) hides record and adds a new
     * PublishEditFragment tagged publish_edit_fragment. A page outside 0 to 2 leaves everything
     * hidden but still sets currentPage.
     */
    fun switchFragment(page: Int) {
        val fragmentManager = supportFragmentManager
        // Tag lookup finds fragments the manager already holds while the fields are null, so no
        // duplicates are added.
        recordFragment = recordFragment ?: fragmentManager.findFragmentByTag("record_fragment") as? BaseFragment<*, *>
        generateVideoFragment = generateVideoFragment ?: fragmentManager.findFragmentByTag("generate_video_fragment") as? BaseFragment<*, *>
        editFragment = editFragment ?: fragmentManager.findFragmentByTag("publish_edit_fragment") as? BaseFragment<*, *>
        val transaction = fragmentManager.beginTransaction()
        // hide all first
        hideAllFragments(transaction)
        // then show
        when (page) {
            0 -> {
                if (recordFragment == null) {
                    recordFragment = RecordFragment()
                    transaction.add(R.id.fragment_container, recordFragment!!, "record_fragment")
                } else {
                    transaction.show(recordFragment!!)
                }
            }
            1 -> {
                if (generateVideoFragment == null) {
                    generateVideoFragment = GenerateVideoFragment()
                    transaction.add(R.id.fragment_container, generateVideoFragment!!, "generate_video_fragment")
                } else {
                    transaction.show(generateVideoFragment!!)
                }
            }
            2 -> {
                if (editFragment == null) {
                    editFragment = PublishEditFragment()
                    transaction.add(R.id.fragment_container, editFragment!!, "publish_edit_fragment")
                } else {
                    transaction.show(editFragment!!)
                }
            }
        }

        // commit is asynchronous, while currentPage changes at once, so getCurrentFragment
        // reflects the new page before the transaction runs.
        transaction.commit()
        currentPage = page
    }

    /**
     * Falls back to whatever fragment occupies the container when the field for currentPage is
     * null.
     */
    fun getCurrentFragment(): Fragment? {
        val result: Fragment? = when (currentPage) {
            0 -> recordFragment
            1 -> generateVideoFragment
            2 -> editFragment
            else -> null
        }

        return result ?: supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    /**
     * Each removal is committed synchronously and its field is cleared, so the next switchFragment
     * creates new instances instead of showing old ones.
     */
    private fun removeAllFragments() {
        val fragmentManager = supportFragmentManager

        if (recordFragment != null) {
            fragmentManager.beginTransaction().remove(recordFragment!!).commitNow()
            recordFragment = null
        }

        if (generateVideoFragment != null) {
            fragmentManager.beginTransaction().remove(generateVideoFragment!!).commitNow()
            generateVideoFragment = null
        }

        if (editFragment != null) {
            fragmentManager.beginTransaction().remove(editFragment!!).commitNow()
            editFragment = null
        }
    }

    /**
     * Only fragments already known are hidden, because hide needs a non-null instance.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        if (recordFragment != null) {
            transaction.hide(recordFragment!!)
        }

        if (generateVideoFragment != null) {
            transaction.hide(generateVideoFragment!!)
        }

        if (editFragment != null) {
            transaction.hide(editFragment!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The opening animation is applied right after creation, matching the close animation in
        // finish.
        overridePendingTransition(R.anim.activity_open_from_bottom_to_top, R.anim.activity_close_alpha)

    }

    /**
     * Shows a fixed toast whenever the permission request reports not granted.
     */
    private fun onPermissionDenied(it: Boolean) {
        ToastUtil.show("request record and storage permission failed.")
    }
}
