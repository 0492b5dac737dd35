/*
 * Binds the background-music screen's views to a PublishViewModel and five click listeners.
 * Setters and LiveData changes only set bits in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits and refreshes just the views whose masks match. Values come
 * from viewModel.getAvatarUrl() and from viewModel.getAudioControl(): bgm and record player state,
 * the selected music, an image path and a sound-wave switch. These LiveData values sit in eight
 * registration slots, and onFieldChange maps each slot back to its bit. Bit 0x2000, which
 * invalidateAll sets from the constructor, is part of every mask, so the first pass fills every
 * view.
 */
package publish.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavik.audiovisualize.view.ReflectVisualizeView;
import com.velsavik.audiovisualize.view.SingleVisualizeView;

import app.image.BindingAdapters;
import soft.dev.shengqu.BR;
import app.publish.player.PcmPlayerManager;
import app.publish.player.PublishVideoVm;
import soft.dev.shengqu.pub.data.BgmMusicBean;
import soft.dev.shengqu.publish.R;
import soft.dev.shengqu.publish.vm.PublishViewModel;

public class PublishBgmBinding extends PublishActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; these ids take slots 14
     * to 19 of the 20. The constructor reads each slot back with a fixed cast, so a slot number
     * here must match the index used there.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_player_bar, 14);
        VIEWS_WITH_IDS.put(R.id.seek_bar, 15);
        VIEWS_WITH_IDS.put(R.id.cl_bottom, 16);
        VIEWS_WITH_IDS.put(R.id.tv_background, 17);
        VIEWS_WITH_IDS.put(R.id.lind1, 18);
        VIEWS_WITH_IDS.put(R.id.rv_background, 19);
    }
    public final ConstraintLayout constraintRoot;
    public final LinearLayout llPlayerBar;
    public final TextView tvMusicName;

    /**
     * Collects the layout's views into a 20-element array and passes it to the other constructor.
     * The 20 must cover every index that constructor reads, up to objArr[19].
     */
    public PublishBgmBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Passes 8 to the superclass, the number of observable slots that onFieldChange handles (0 to
     * 7). The views go up with fixed casts from array slots, so a slot holding a view of another
     * type fails the cast here.
     */
    public PublishBgmBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 8
                , (SingleVisualizeView) objArr[9]
                , (ConstraintLayout) objArr[16]
                , (ReflectVisualizeView) objArr[8]
                , (ImageView) objArr[7]
                , (ImageView) objArr[1]
                , (ImageView) objArr[6]
                , (ImageView) objArr[4]
                , (ImageView) objArr[10]
                , (View) objArr[18]
                , (LinearLayout) objArr[14]
                , (LottieAnimationView) objArr[3]
                , (RecyclerView) objArr[19]
                , (SeekBar) objArr[15]
                , (TextView) objArr[17]
                , (TextView) objArr[11]
                , (TextView) objArr[13]
                , (TextView) objArr[12]
        );
        this.singleVisualizer.setTag(null);
        this.reflectVisualizer.setTag(null);
        this.backIcon.setTag(null);
        this.bgmIcon.setTag(null);
        this.generateIcon.setTag(null);
        this.playerSwitchIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.loadingAnimation.setTag(null);
        // The fields declared in this class come from slots 0, 2 and 5, none of which is listed in
        // VIEWS_WITH_IDS.
        this.constraintRoot = (ConstraintLayout) objArr[0];
        this.constraintRoot.setTag(null);
        this.llPlayerBar = (LinearLayout) objArr[2];
        this.llPlayerBar.setTag(null);
        this.tvMusicName = (TextView) objArr[5];
        this.tvMusicName.setTag(null);
        this.totalTimeText.setTag(null);
        this.tipText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // The field initializer has already run by this point, because it executes right after the
        // superclass constructor returns. This call therefore replaces the all-ones starting value
        // with 0x2000 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Returns true while any bit is set, that is, between a setter or observed change and the next
     * executeBindings, which resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    /**
     * Overwrites the flags instead of OR-ing them. No pending work is lost, because 0x2000 appears
     * in every mask tested in executeBindings, so every view is rebound anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }
    /**
     * Routes a variable id to its typed setter and returns true. An id not listed returns false
     * and changes nothing. A known id given a value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PublishViewModel) variable);
        } else if (BR.playerSwitchClick == variableId) {
            setPlayerSwitchClick((View.OnClickListener) variable);
        } else if (BR.backClick == variableId) {
            setBackClick((View.OnClickListener) variable);
        } else if (BR.bgmClick == variableId) {
            setBgmClick((View.OnClickListener) variable);
        } else {
            if (BR.generateClick != variableId) {
                return false;
            }
            setGenerateClick((View.OnClickListener) variable);
        }
        return true;
    }
    /**
     * switchIndex is the slot number passed to updateLiveDataRegistration in executeBindings: 0
     * bgm isPlaying, 1 progress string, 2 record isPlaying, 3 avatar URL, 4 image path, 5 selected
     * bgm, 6 time string, 7 sound-wave switch. Each case sets bit 1 shifted left by its slot; for
     * example, slot 3 sets 0x8, which the avatar mask 0x2108 tests. Any other index returns false.
     */
    @Override
    public boolean onFieldChange(int switchIndex, Object observable, int type) {
        switch (switchIndex) {
        case 0 :
            return onChangePlaying((androidx.lifecycle.MutableLiveData<Boolean>) observable, type);
        case 1 :
            return onChangeProgressText((androidx.lifecycle.MutableLiveData<String>) observable, type);
        case 2 :
            return onChangeRecordPlaying((androidx.lifecycle.MutableLiveData<Boolean>) observable, type);
        case 3 :
            return onChangeMusicName((androidx.lifecycle.MutableLiveData<String>) observable, type);
        case 4 :
            return onChangeAvatarUrl((androidx.lifecycle.MutableLiveData<String>) observable, type);
        case 5 :
            return onChangeMusicBean((androidx.lifecycle.MutableLiveData<BgmMusicBean>) observable, type);
        case 6 :
            return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) observable, type);
        case 7 :
            return onChangeBgmLoading((androidx.lifecycle.MutableLiveData<Boolean>) observable, type);
        }
        return false;
    }
    /**
     * Sets bit 0x8 and reports the change as handled only when type equals BR._all; any other type
     * returns false and leaves the flags alone. Because slot 3 holds the avatar LiveData, this bit
     * drives the avatar image refresh. The onChange methods below follow the same pattern, each
     * with its own bit.
     */
    public final boolean onChangeMusicName(androidx.lifecycle.MutableLiveData<String> musicName, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by mask 0x2104, which re-reads the record player's isPlaying and updates
     * playerSwitchIcon and loadingAnimation.
     */
    public final boolean onChangeRecordPlaying(androidx.lifecycle.MutableLiveData<Boolean> recordPlaying, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by mask 0x2180, which re-reads the sound-wave switch and sets the
     * visibility of both visualizers and backIcon.
     */
    public final boolean onChangeBgmLoading(androidx.lifecycle.MutableLiveData<Boolean> bgmLoading, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is tested by mask 0x2101, which re-reads the bgm player's isPlaying and swaps the
     * play or stop drawable on moreIcon.
     */
    public final boolean onChangePlaying(androidx.lifecycle.MutableLiveData<Boolean> playing, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by mask 0x2140, which refreshes totalTimeText from the bgm player's time
     * string.
     */
    public final boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> subtitle, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0x2102, which copies the bgm player's progress string into
     * nameText.
     */
    public final boolean onChangeProgressText(androidx.lifecycle.MutableLiveData<String> progressText, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by mask 0x2110, which loads audioControl's image path into generateIcon.
     */
    public final boolean onChangeAvatarUrl(androidx.lifecycle.MutableLiveData<String> avatarUrl, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by mask 0x2120, which re-reads the selected bgm and rewrites tvMusicName.
     */
    public final boolean onChangeMusicBean(androidx.lifecycle.MutableLiveData<BgmMusicBean> musicBean, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sits in every mask that depends on the view model. Setting a new view model, or
     * null, therefore makes the next executeBindings re-read and re-register all eight LiveData
     * slots. The views change only in that later pass, not during this call.
     */
    public void setViewModel(PublishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Copies and zeroes dirtyFlags under the lock before reading anything. A change that arrives
     * while views are being updated then sets a fresh bit and schedules another pass instead of
     * being lost. The work runs in two stages: values are read from the view model into locals,
     * then each view is written only when its own mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublishViewModel ViewModel = this.viewModel;
        android.view.View.OnClickListener playerSwitchClickListener = this.playerSwitchClickListener;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        android.view.View.OnClickListener bgmClickListener = this.bgmClickListener;
        android.view.View.OnClickListener generateClickListener = this.generateClickListener;
        String imagePath = null;
        boolean recordNotPlaying = false;
        Boolean recordPlaying = null;
        String playTimeStr = null;
        Drawable playIcon = null;
        String progressStr = null;
        String avatarUrl = null;
        Boolean soundWaveEnabled = null;
        boolean musicNameEmpty = false;
        String musicName = null;
        boolean soundWaveDisabled = false;

        // 0x21ff covers bits 0 to 8 plus 0x2000. When only listener bits (0x200 to 0x1000) are
        // set, no LiveData is read at all.
        if ((dirtyFlags & 0x21ffL) != 0) {
                if ((dirtyFlags & 0x2108L) != 0) {
                        LiveData<String> ViewModelAvatarUrl = null;
                        if (ViewModel != null) {
                            // read viewModel.getAvatarUrl()
                            ViewModelAvatarUrl = ViewModel.getAvatarUrl();
                        }
                        // Moves slot 3 to the current view model's avatar LiveData. With no view
                        // model, null is registered and avatarUrl stays null.
                        updateLiveDataRegistration(3, ViewModelAvatarUrl);
                        if (ViewModelAvatarUrl != null) {
                            avatarUrl = ViewModelAvatarUrl.getValue();
                        }
                }
                // 0x21f7 is 0x21ff without bit 0x8, because the avatar is the one value read from
                // the view model directly rather than through audioControl.
                if ((dirtyFlags & 0x21f7L) != 0) {
                        PublishVideoVm audioControl = null;
                        if (ViewModel != null) {
                            // read viewModel.audioControl
                            audioControl = ViewModel.getAudioControl();
                        }
                        if ((dirtyFlags & 0x2110L) != 0) {
                                LiveData<String> audioControlImagePath = null;
                                if (audioControl != null) {
                                    // read viewModel.audioControl.imagePath
                                    audioControlImagePath = audioControl.getImagePath();
                                }
                                updateLiveDataRegistration(4, audioControlImagePath);
                                if (audioControlImagePath != null) {
                                    imagePath = audioControlImagePath.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x2120L) != 0) {
                                LiveData<BgmMusicBean> audioControlBgmSelected = null;
                                if (audioControl != null) {
                                    // read viewModel.audioControl.selectedBgm
                                    audioControlBgmSelected = audioControl.getSelectedBgm();
                                }
                                updateLiveDataRegistration(5, audioControlBgmSelected);
                                BgmMusicBean musicBean = null;
                                if (audioControlBgmSelected != null) {
                                    musicBean = audioControlBgmSelected.getValue();
                                }
                                if (musicBean != null) {
                                    musicName = musicBean.getMusicName();
                                }
                                // Example: with no selected bean, or a bean whose name is null or
                                // empty, musicNameEmpty becomes true, and the hint text replaces
                                // the name further down.
                                musicNameEmpty = TextUtils.isEmpty(musicName);
                                if ((dirtyFlags & 0x2120L) != 0) {
                                    dirtyFlags |= musicNameEmpty ? 0x8000L : 0x4000L;
                                }
                        }
                        if ((dirtyFlags & 0x2104L) != 0) {
                                PcmPlayerManager recordPlayer = null;
                                if (audioControl != null) {
                                    // read viewModel.audioControl.recordPlayer
                                    recordPlayer = audioControl.getRecordPlayer();
                                }
                                LiveData<Boolean> recordPlayerIsPlaying = null;
                                if (recordPlayer != null) {
                                    recordPlayerIsPlaying = recordPlayer.isPlayingLiveData();
                                }
                                updateLiveDataRegistration(2, recordPlayerIsPlaying);
                                if (recordPlayerIsPlaying != null) {
                                    recordPlaying = recordPlayerIsPlaying.getValue();
                                }
                                // safeUnbox turns a null Boolean into false. So with no view
                                // model, no record player or no value, recordNotPlaying is true
                                // while recordPlaying stays null.
                                recordNotPlaying = !ViewDataBinding.safeUnbox(recordPlaying);
                        }
                        if ((dirtyFlags & 0x2180L) != 0) {
                                LiveData<Boolean> audioControlSoundWaveEnabled = null;
                                if (audioControl != null) {
                                    // read viewModel.audioControl.soundWaveEnabled
                                    audioControlSoundWaveEnabled = audioControl.getSoundWaveEnabled();
                                }
                                updateLiveDataRegistration(7, audioControlSoundWaveEnabled);
                                if (audioControlSoundWaveEnabled != null) {
                                    soundWaveEnabled = audioControlSoundWaveEnabled.getValue();
                                }
                                // Null handling is the same here: a missing switch value makes
                                // soundWaveDisabled true, while the raw soundWaveEnabled Boolean,
                                // possibly null, is what the single visualizer receives.
                                soundWaveDisabled = !ViewDataBinding.safeUnbox(soundWaveEnabled);
                        }
                        // 0x2143 gathers the three bgm-player slots (bits 0x1, 0x2 and 0x40) so
                        // that bgmPlayer is fetched once for all of them.
                        if ((dirtyFlags & 0x2143L) != 0) {
                                PcmPlayerManager bgmPlayer = null;
                                if (audioControl != null) {
                                    // read viewModel.audioControl.bgmPlayer
                                    bgmPlayer = audioControl.getBgmPlayer();
                                }
                                if ((dirtyFlags & 0x2101L) != 0) {
                                        LiveData<Boolean> bgmPlayerIsPlaying = null;
                                        if (bgmPlayer != null) {
                                            bgmPlayerIsPlaying = bgmPlayer.isPlayingLiveData();
                                        }
                                        updateLiveDataRegistration(0, bgmPlayerIsPlaying);
                                        // A null LiveData or a null value counts as not playing.
                                        boolean bgmPlaying = ViewDataBinding.safeUnbox(bgmPlayerIsPlaying != null ? bgmPlayerIsPlaying.getValue() : null);
                                        if ((dirtyFlags & 0x2101L) != 0) {
                                            dirtyFlags |= bgmPlaying ? 0x20000L : 0x10000L;
                                        }
                                        // Playing shows the stop drawable and anything else shows
                                        // the play drawable. Both are resolved through moreIcon's
                                        // context, the view they end up on.
                                        if (bgmPlaying) {
                                            playIcon = AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.publish_ic_stop);
                                        } else {
                                            playIcon = AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.publish_ic_play);
                                        }
                                }
                                if ((dirtyFlags & 0x2102L) != 0) {
                                        LiveData<String> bgmPlayerProgressStr = null;
                                        if (bgmPlayer != null) {
                                            bgmPlayerProgressStr = bgmPlayer.getProgressStrLiveData();
                                        }
                                        updateLiveDataRegistration(1, bgmPlayerProgressStr);
                                        if (bgmPlayerProgressStr != null) {
                                            progressStr = bgmPlayerProgressStr.getValue();
                                        }
                                }
                                if ((dirtyFlags & 0x2140L) != 0) {
                                        LiveData<String> bgmPlayerPlayTimeStr = null;
                                        if (bgmPlayer != null) {
                                            bgmPlayerPlayTimeStr = bgmPlayer.getTimeStrLiveData();
                                        }
                                        updateLiveDataRegistration(6, bgmPlayerPlayTimeStr);
                                        if (bgmPlayerPlayTimeStr != null) {
                                            playTimeStr = bgmPlayerPlayTimeStr.getValue();
                                        }
                                }
                        }
                }
        }
        // musicNameEmpty is only computed under this same mask, so outside it the flag stays false
        // and no string resource is loaded.
        if ((dirtyFlags & 0x2120L) != 0) {
                // an empty music name falls back to the "choose music" hint
                if (musicNameEmpty) {
                    musicName = tvMusicName.getResources().getString(R.string.publish_choose_music);
                }
        }
        if ((dirtyFlags & 0x2180L) != 0) {
                // singleVisualizer receives the switch value itself, while reflectVisualizer and
                // backIcon receive its negation, so the two groups always get opposite values.
                BindingAdapters.setVisible(this.singleVisualizer, soundWaveEnabled);
                BindingAdapters.setVisible(this.reflectVisualizer, soundWaveDisabled);
                BindingAdapters.setVisible(this.backIcon, soundWaveDisabled);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
                // backIcon loads the avatar URL from slot 3. The default avatar drawable is passed
                // for both drawable parameters, and the remaining arguments are fixed.
                BindingAdapters.loadImage(this.backIcon, avatarUrl, AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.ic_common_default_avatar), AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.ic_common_default_avatar), 14, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
                // Listener bits are tested apart from the view model: 0x400 (backClick) wires
                // bgmIcon, 0x200 wires moreIcon, 0x800 wires llPlayerBar and 0x1000 wires tipText.
                // Replacing one listener therefore touches only its own view.
                this.bgmIcon.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
                BindingAdapters.loadImage(this.generateIcon, imagePath, null, null, 10, null, null, Boolean.TRUE, false, null);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
                // playerSwitchIcon and loadingAnimation get opposite readings of the record
                // player: not-playing for the first, and the raw playing Boolean, possibly null,
                // for the second.
                BindingAdapters.setShown(this.playerSwitchIcon, recordNotPlaying);
                BindingAdapters.setShown(this.loadingAnimation, recordPlaying);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
                this.moreIcon.setOnClickListener(playerSwitchClickListener);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.moreIcon, playIcon);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                this.llPlayerBar.setOnClickListener(bgmClickListener);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
                // musicName is either the selected bean's name or the hint resource chosen above.
                TextViewBindingAdapter.setText(this.tvMusicName, musicName);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
                TextViewBindingAdapter.setText(this.totalTimeText, playTimeStr);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
                this.tipText.setOnClickListener(generateClickListener);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
                // nameText shows the bgm player's progress string, and totalTimeText its time
                // string. Both receive null when the view model, player or value is absent.
                TextViewBindingAdapter.setText(this.nameText, progressStr);
        }
    }
    /**
     * Each listener setter follows the same order: store the field, set its own bit under the
     * lock, notify property observers, then request a rebind. The view only receives the new
     * listener in the next executeBindings. This one sets bit 0x200, and the listener ends up on
     * moreIcon.
     */
    @Override
    public void setPlayerSwitchClick(android.view.View.OnClickListener PlayerSwitchClick) {
        this.playerSwitchClickListener = PlayerSwitchClick;
        synchronized(this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.playerSwitchClick);
        super.requestRebind();
    }
    /**
     * Bit 0x400; executeBindings puts this listener on bgmIcon.
     */
    @Override
    public void setBackClick(android.view.View.OnClickListener BackClick) {
        this.backClickListener = BackClick;
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }
    /**
     * Bit 0x800; the listener ends up on llPlayerBar.
     */
    @Override
    public void setBgmClick(android.view.View.OnClickListener BgmClick) {
        this.bgmClickListener = BgmClick;
        synchronized(this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.bgmClick);
        super.requestRebind();
    }
    /**
     * Bit 0x1000, tested by mask 0x3000; the listener ends up on tipText.
     */
    @Override
    public void setGenerateClick(android.view.View.OnClickListener GenerateClick) {
        this.generateClickListener = GenerateClick;
        synchronized(this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.generateClick);
        super.requestRebind();
    }

    // dirty flag: one bit per observed value, variable or listener; 0x2000 requests a full rebind
    public  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
