/*
 * Drives the publish activity that the navigator opens, under Robolectric with real drawing and
 * against a local backend. Its microphone hands out a fixed budget of constant samples. Tests walk
 * the flow: the record page with its filters, conversion of the take on the device or on the
 * server, the background and music page, and video generation through a shadowed media extractor
 * and encoder. They then reach the edit page, which opens directly when a draft is stored under
 * PUBLISH_VIDEO_CACHE. record sets micBytes, which the microphone source drains, so each take is
 * exactly the requested length. tearDown empties the draft so it cannot open the next test on the
 * edit page.
 */
package soft.dev.shengqu.publish.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.publish.TopicAdapter;
import app.util.KvStore;
import backend.LocalBackend;
import backend.PublishService;
import navigation.AppNavigator;
import session.SessionManager;
import soft.dev.shengqu.pub.data.FilterInfo;
import soft.dev.shengqu.pub.data.TopicBean;
import soft.dev.shengqu.publish.R;
import publish.binding.PublishBgmBinding;
import publish.binding.RecordPanelBindingImpl;
import soft.dev.shengqu.pub.data.BackgroundImage;
import soft.dev.shengqu.pub.data.BgmMusicBean;
import soft.dev.shengqu.publish.view.dialog.BGMDialogFragment;
import soft.dev.shengqu.publish.view.dialog.MoreFilterDialogFragment;
import soft.dev.shengqu.publish.view.fragment.AdjustVolumeFragment;
import soft.dev.shengqu.publish.view.fragment.ChooseBgmFragment;
import soft.dev.shengqu.publish.view.fragment.GenerateVideoFragment;
import soft.dev.shengqu.publish.view.fragment.PublishEditFragment;
import soft.dev.shengqu.publish.view.fragment.RecordFragment;
import soft.dev.shengqu.publish.vm.PublishViewModel;
import soft.dev.zchat.audio.RecordHelper;
import support.Backend;
import support.MainLooper;
import support.Touch;
import util.AudioBufferUtils;

/** The publish flow as the feed's publish button opens it, against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishActivityTest {
    /**
     * Samples per second of the recorder; one mono 16-bit second is RATE × 2 bytes, which every
     * length check below uses.
     */
    private static final int RATE = RecordHelper.SAMPLE_RATE;

    private LocalBackend backend;
    private LocalBackend.User user;
    /** Bytes of microphone PCM still to hand out; the shadow's reads return 0 once it is used up. */
    private int micBytes;

    @Before
    public void setUp() throws Exception {
        // The device draws its frames (the record page's blur draws the page before each one).
        ShadowView.setUseRealDrawTraversals(true);
        backend = Backend.start();
        user = backend.createUser("13900000001", 2);
        Backend.storeSession(backend, user);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the recorder can start without a system permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Hands out at most the remaining budget, rounded down to whole samples; once
                // micBytes reaches 0, every read returns 0 and the take stops growing.
                int n = Math.min(sizeInBytes, micBytes) & ~1;
                // Every sample gets the same value, so any converted sample can be checked against
                // one expected number.
                for (int i = 0; i < n; i += 2) {
                    audioData[offsetInBytes + i] = (byte) 0x10;   // sample 0x1010
                    audioData[offsetInBytes + i + 1] = (byte) 0x10;
                }
                micBytes -= n;
                return n;
            }
        });
    }

    @After
    public void tearDown() {
        // An empty string means no draft; without this, a draft stored by one test would open the
        // next test on the edit page.
        KvStore.putString("PUBLISH_VIDEO_CACHE", "");
        SessionManager.getInstance().clear();
        backend.stop();
    }

    /** MainLooper.idleUntil, longer: the music list, for one, comes only after its files are fetched. */
    private static void await(BooleanSupplier done) {
        // Runs idleUntil up to four times, stopping early once the condition holds.
        for (int i = 0; i < 4 && !done.getAsBoolean(); i++) {
            MainLooper.idleUntil(done);
        }
    }

    private PublishActivity open() {
        // Opens the flow the way the app does; the started intent is captured from the application
        // rather than launched.
        AppNavigator.INSTANCE.openPublish(RuntimeEnvironment.getApplication(), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building from the captured intent gives the activity the navigator's extras.
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        await(() -> activity.getCurrentFragment() != null);
        // Only the record page needs a selected filter before the test goes on; with a stored
        // draft the edit page opens instead.
        if (activity.getCurrentFragment() instanceof RecordFragment) {
            await(() -> activity.viewModel.getEffectControl().getSelectedFilter().getValue() != null);
        }
        return activity;
    }

    private RecordFragment recordPage(PublishActivity activity) {
        // Found by its tag, so callers get whichever record fragment is attached at the time.
        return (RecordFragment) activity.getSupportFragmentManager().findFragmentByTag("record_fragment");
    }

    /** Records seconds of microphone audio and taps combine. */
    private void record(PublishActivity activity, int seconds) {
        PublishViewModel vm = activity.viewModel;
        // Exactly seconds × RATE × 2 bytes, so 6 s gives 12 × RATE bytes and the take ends at that
        // length however many reads it takes.
        micBytes = seconds * RATE * 2;
        recordPage(activity).binding.recordAudioView.performClick();
        // Record time is in milliseconds.
        await(() -> vm.getPublishData().getValue().getRecordTime() >= seconds * 1000L);
        // Combining ends the take and starts its conversion with the selected filter.
        recordPage(activity).binding.combineButton.performClick();
    }

    private FilterInfo filter(PublishViewModel vm, long id) {
        for (FilterInfo f : vm.getEffectControl().getFilterList().getValue()) {
            // Filters with no id are skipped; the id is unboxed so the comparison is numeric.
            if (f.getId() != null && f.getId() == id) return f;
        }
        throw new AssertionError("no filter " + id);
    }

    private static short firstSample(File wav) throws Exception {
        byte[] b = Files.readAllBytes(wav.toPath());
        // The first 16-bit little-endian sample after the 44-byte WAV header.
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getShort(44);
    }

    @Test
    public void filtersAreListedWithTheDefaultFirstAndOneSelected() {
        PublishActivity activity = open();

        List<FilterInfo> filters = activity.viewModel.getEffectControl().getFilterList().getValue();
        // Three filters, with the original voice (id 100001) first and the server's filter second;
        // the server's filter starts selected.
        assertEquals(3, filters.size());
        assertEquals(100001L, (long) filters.get(0).getId());
        assertEquals(PublishService.REMOTE_FILTER, (long) filters.get(1).getId());
        assertEquals(filters.get(1), activity.viewModel.getEffectControl().getSelectedFilter().getValue());
        // The record pager has one page per filter.
        assertEquals(3, recordPage(activity).binding.recordPager.getAdapter().getItemCount());

        // More filters: the 原声 button shows and picks the original voice.
        ((RecordPanelBindingImpl) recordPage(activity).binding).moreFilterButton.performClick();
        await(() -> recordPage(activity).getChildFragmentManager().findFragmentByTag("MoreFilterDialogFragment") != null);
        MoreFilterDialogFragment more = (MoreFilterDialogFragment) recordPage(activity).getChildFragmentManager().findFragmentByTag("MoreFilterDialogFragment");
        // The button's icon has been loaded.
        assertNotNull(more.getBinding().defaultFilterButton.getDrawable());
        more.getBinding().defaultFilterButton.performClick();
        assertEquals(100001L, (long) activity.viewModel.getEffectControl().getSelectedFilter().getValue().getId());
    }

    @Test
    public void aTakeWithTheOriginalVoiceIsAWavOfItsLengthAndMovesToTheBackgroundPage() throws Exception {
        PublishActivity activity = open();
        PublishViewModel vm = activity.viewModel;
        // Id 100001, the original voice, leaves the take unconverted.
        vm.getEffectControl().getSelectedFilter().setValue(filter(vm, 100001L));

        record(activity, 6);
        // State 1 marks a finished conversion; the failure tests see it stay 0.
        await(() -> vm.getPublishResult().getValue().getState() == 1);

        File wav = new File(vm.getPublishData().getValue().getFilteredPath());
        // Exact length: the header plus the 6 × RATE × 2 bytes the microphone handed out.
        assertEquals(44 + 6 * RATE * 2, wav.length());
        // The original voice keeps samples as recorded.
        assertEquals(0x1010, firstSample(wav));
        await(() -> activity.getCurrentFragment() != null && activity.getCurrentFragment() != recordPage(activity));
        Fragment page = activity.getCurrentFragment();
        // Compared by simple name rather than by type.
        assertEquals("GenerateVideoFragment", page.getClass().getSimpleName());

        // Back asks: 继续编辑 keeps the page and its take, 离开 goes back to recording.
        activity.onBackPressed();
        TextView stay = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertEquals("继续编辑", stay.getText().toString());
        // Waits for layout so the tap lands inside the button's bounds.
        MainLooper.idleUntil(() -> stay.getWidth() > 0);
        Touch.tap(stay);
        assertEquals(page, activity.getCurrentFragment());
        // Staying keeps the take and its recorded time.
        assertTrue(vm.getPublishData().getValue().getRecordTime() >= 6000L);
        activity.onBackPressed();
        TextView leave = ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel);
        assertEquals("离开", leave.getText().toString());
        MainLooper.idleUntil(() -> leave.getWidth() > 0);
        Touch.tap(leave);
        // Leaving returns the flow to recording.
        await(() -> activity.getCurrentFragment() instanceof RecordFragment);
        assertTrue(activity.getCurrentFragment() instanceof RecordFragment);
    }

    @Test
    public void aTakeThroughTheOnDeviceFilterIsConvertedWithItsPresetAndMovesToTheBackgroundPage() throws Exception {
        PublishActivity activity = open();
        PublishViewModel vm = activity.viewModel;
        // The on-device filter; its speaker name selects a preset asset.
        FilterInfo uncle = filter(vm, PublishService.LOCAL_FILTER);
        vm.getEffectControl().getSelectedFilter().setValue(uncle);

        record(activity, 6);
        await(() -> activity.getCurrentFragment() instanceof GenerateVideoFragment);

        File converted = new File(vm.getPublishData().getValue().getFilteredPath());
        // The preset file holds a gain as text, which is parsed below.
        byte[] preset = AudioBufferUtils.readAsset("preset/" + uncle.getSpeaker() + ".dat", activity);
        assertEquals(44 + 6 * RATE * 2, converted.length());
        // Each sample is scaled by the preset gain, allowing 2 for rounding: a gain of 0.5 would
        // give about 2056.
        assertEquals(0x1010 * Float.parseFloat(new String(preset).trim()), firstSample(converted), 2);
    }

    @Test
    public void aFailedServerConversionTellsTheUser() {
        // The conversion endpoint fails with 500 and a message; the default selection is the
        // server filter, so the take goes through it.
        backend.endpoint("/multimedia/voice/conversiondo", call -> {
            throw new LocalBackend.ApiError(500, "转换服务繁忙");
        });
        PublishActivity activity = open();

        record(activity, 6);
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // The server's message reaches the user as the toast.
        assertEquals("转换服务繁忙", ShadowToast.getTextOfLatestToast());
        // State stays 0, meaning there is no conversion result.
        assertEquals(0, activity.viewModel.getPublishResult().getValue().getState());
    }

    @Test
    public void grantingTheMicrophoneShowsNoFailure() {
        // Resets the stored flag so opening the flow shows the permission dialog again.
        KvStore.putBoolean("key_permission_dialog_showed", false);
        open();

        // Confirms that dialog; with the permission granted in setUp, no failure toast may follow.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        MainLooper.idleUntil(() -> true);

        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static void clickItem(RecyclerView list, int position) {
        // Creates and binds a fresh holder for the position and clicks its item view, so the item
        // need not be laid out in the list; this works only if the adapter sets its click listener
        // while binding.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void aBackgroundAndMusicAreChosenOnTheBackgroundPage() throws Exception {
        PublishActivity activity = open();
        PublishViewModel vm = activity.viewModel;
        vm.getEffectControl().getSelectedFilter().setValue(filter(vm, 100001L));
        record(activity, 6);
        await(() -> activity.getCurrentFragment() instanceof GenerateVideoFragment);
        GenerateVideoFragment page = (GenerateVideoFragment) activity.getCurrentFragment();
        await(() -> page.binding != null && page.binding.effectList.getAdapter() != null);
        // The message reports the page's state so that a missing adapter can be diagnosed.
        assertNotNull("resumed=" + page.isResumed() + " hidden=" + page.isHidden() + " view=" + (page.getView() != null)
                + " images=" + vm.getAudioControl().getBackgroundImages().getValue(), page.binding.effectList.getAdapter());

        BackgroundImage chosen = vm.getAudioControl().getBackgroundImages().getValue().get(3);
        clickItem(page.binding.effectList, 3);
        // Choosing an image sets the background path to its large image.
        assertEquals(chosen.getBigImage(), vm.getAudioControl().getBackgroundPath().getValue());

        ((PublishBgmBinding) page.binding).llPlayerBar.performClick();
        await(() -> page.getChildFragmentManager().findFragmentByTag("bgm_dialog") != null);
        BGMDialogFragment dialog = (BGMDialogFragment) page.getChildFragmentManager().findFragmentByTag("bgm_dialog");
        // Tag "1" is the music list tab and "2" the volume tab.
        await(() -> dialog.getChildFragmentManager().findFragmentByTag("1") != null);
        ChooseBgmFragment musicList = (ChooseBgmFragment) dialog.getChildFragmentManager().findFragmentByTag("1");
        // The music list arrives only after its files are fetched; two tracks are expected.
        await(() -> musicList.binding.bgmList.getAdapter() != null && musicList.binding.bgmList.getAdapter().getItemCount() == 2);
        clickItem(musicList.binding.bgmList, 1);
        // Choosing a track downloads it; the first element of the path pair is the cached file.
        await(() -> vm.getAudioControl().getAudioPathLive().getValue() != null);

        String musicUrl = vm.getAudioControl().getSelectedBgm().getValue().getMusicDemo();
        File cached = new File(vm.getAudioControl().getAudioPathLive().getValue().getFirst());
        // The cached file matches the backend's file at the track's demo URL, byte for byte.
        assertArrayEquals(backend.file(musicUrl), Files.readAllBytes(cached.toPath()));

        // The music volume: a finger drags its slider up inside the sheet.
        dialog.getBinding().tabLayout.getTabAt(1).select();
        await(() -> dialog.getChildFragmentManager().findFragmentByTag("2") != null);
        AdjustVolumeFragment volume = (AdjustVolumeFragment) dialog.getChildFragmentManager().findFragmentByTag("2");
        // Waits until the slider has been laid out.
        MainLooper.idleUntil(() -> volume.binding.bgmAdjust.getHeight() > 0);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        View slider = volume.binding.bgmAdjust;
        int[] at = new int[2];
        // Coordinates are in window space because the events go to the decor view of the sheet's
        // own dialog window.
        slider.getLocationInWindow(at);
        // Starts at the slider's horizontal centre, three quarters down: for a 400-pixel slider,
        // 300 below its top.
        float x = at[0] + slider.getWidth() / 2f, y = at[1] + slider.getHeight() * 0.75f;
        long t = SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves up by half the height to a quarter down, from 300 to 100 for a 400-pixel slider.
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - slider.getHeight() / 2f, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - slider.getHeight() / 2f, 0));
        // The drag leaves the music volume at 100.
        assertEquals(100, (int) vm.getAudioControl().getBgmVolumeState().getProgress().getValue());

        // The no-music button drops the track.
        dialog.getBinding().tabLayout.getTabAt(0).select();
        // Waits until the no-music button shows again after switching back to the list tab.
        MainLooper.idleUntil(() -> musicList.binding.noBgmButton.isShown());
        Touch.tap(musicList.binding.noBgmButton);
        assertNull(vm.getAudioControl().getSelectedBgm().getValue());
    }

    /** The user has no avatar: the video's frames draw the default one. */
    @Test
    public void generatingMakesTheVideoAndOpensTheEditPage() throws Exception {
        PublishActivity activity = open();
        PublishViewModel vm = activity.viewModel;
        vm.getEffectControl().getSelectedFilter().setValue(filter(vm, 100001L));
        record(activity, 6);
        await(() -> activity.getCurrentFragment() instanceof GenerateVideoFragment);
        GenerateVideoFragment page = (GenerateVideoFragment) activity.getCurrentFragment();
        // The background image must be ready before generating.
        await(() -> vm.getAudioControl().getImagePath().getValue() != null);
        // The host's extractor knows the tracks of the files it is handed: the take, then the
        // encoders' outputs that the muxer joins.
        byte[] take = Files.readAllBytes(new File(vm.getPublishData().getValue().getFilteredPath()).toPath());
        // Describes the take as raw mono PCM at RATE; the duration is in microseconds, 6 s.
        MediaFormat pcm = MediaFormat.createAudioFormat("audio/raw", RATE, 1);
        pcm.setLong(MediaFormat.KEY_DURATION, 6_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(vm.getPublishData().getValue().getFilteredPath()), pcm,
                java.util.Arrays.copyOfRange(take, 44, take.length));
        // The generator's working directory; the two files below are the silent video and the
        // mixed audio that the muxer joins.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "new_video");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(dir, "noSoundVideo.mp4").getPath()),
                MediaFormat.createVideoFormat("video/avc", 720, 1280), new byte[4096]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(dir, "mixedFile.aac").getPath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[4096]);
        // A 720×1280 YUV 4:2:0 frame is 720 × 1280 × 3/2 = 1382400 bytes, used for both buffer
        // sizes; the encoder copies its input to its output unchanged.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(720 * 1280 * 3 / 2, 720 * 1280 * 3 / 2, (in, out) -> out.put(in)));

        ((PublishBgmBinding) page.binding).tipText.performClick();
        await(() -> activity.getCurrentFragment() instanceof PublishEditFragment);

        assertTrue(activity.getCurrentFragment() instanceof PublishEditFragment);
        // The muxed video was written and is not empty.
        assertTrue(new File(dir, "dest_new_mp4.mp4").length() > 0);
    }

    @Test
    public void aTakeUnderFiveSecondsIsRefused() {
        PublishActivity activity = open();
        PublishViewModel vm = activity.viewModel;

        // Three seconds is below the minimum take length.
        record(activity, 3);
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.publish_record_time_less_toast), ShadowToast.getTextOfLatestToast());
        // No conversion started.
        assertEquals(0, vm.getPublishResult().getValue().getState());
    }

    @Test
    public void reRecordingDropsThePausedTake() throws Exception {
        PublishActivity activity = open();
        PublishViewModel vm = activity.viewModel;
        // Records directly rather than through record(), since this take is paused instead of
        // combined.
        micBytes = 6 * RATE * 2;
        recordPage(activity).binding.recordAudioView.performClick();
        await(() -> vm.getPublishData().getValue().getRecordTime() >= 6000L);
        // The take's file, which re-recording must delete.
        File take = new File(vm.getPublishData().getValue().getAudioPath());
        Thread.sleep(350);   // a second tap within 300 ms counts as the same tap
        recordPage(activity).binding.recordAudioView.performClick();
        // The second tap pauses the take.
        await(() -> vm.getRecordState().getValue() == RecordHelper.RecordState.PAUSE);

        recordPage(activity).binding.reRecordButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> vm.getRecordState().getValue() == RecordHelper.RecordState.IDLE);

        // Re-recording resets the record time and deletes the take's file.
        assertEquals(0L, (long) vm.getPublishData().getValue().getRecordTime());
        assertTrue(!take.exists());
    }

    @Test
    public void theServerConvertsTheTakeWithItsFilter() throws Exception {
        PublishActivity activity = open();
        PublishViewModel vm = activity.viewModel;
        // The server filter is selected by default, so no selection is made.
        assertEquals(PublishService.REMOTE_FILTER, (long) vm.getEffectControl().getSelectedFilter().getValue().getId());

        record(activity, 6);
        await(() -> vm.getPublishResult().getValue().getState() == 1);

        File converted = new File(vm.getPublishData().getValue().getFilteredPath());
        assertEquals(44 + 6 * RATE * 2, converted.length());
        // Every sample is scaled by REMOTE_GAIN, so the first must equal round(0x1010 × gain).
        assertEquals(Math.round(0x1010 * PublishService.REMOTE_GAIN), firstSample(converted));
    }

    /** A draft as a failed publish leaves it: a generated video, its background and the text. */
    private byte[] storeDraft(String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returned so publishing tests can compare these bytes with the upload.
        byte[] video = "mp4 video bytes".getBytes();
        File videoFile = new File(app.getFilesDir(), "draft.mp4");
        Files.write(videoFile.toPath(), video);
        // A file at the background path, holding the first bytes of a PNG signature.
        Files.write(new File(app.getExternalFilesDir(""), "backGround.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The text is spliced into the JSON unescaped, so callers pass text without quotes or
        // backslashes; filterId 100001 and 6000 ms describe an original-voice take.
        KvStore.putString("PUBLISH_VIDEO_CACHE", "{\"inputText\":\"" + text + "\",\"videoFilePath\":\"" + videoFile
                + "\",\"filterId\":100001,\"duration\":6000,\"format\":\"MP4\",\"videoFormat\":\"MP4\",\"videoResolution\":\"720x1280\"}");
        return video;
    }

    private PublishEditFragment editPage(PublishActivity activity) {
        // Valid only while the edit page is current; otherwise the cast fails.
        return (PublishEditFragment) activity.getCurrentFragment();
    }

    @Test
    public void aStoredDraftOpensTheEditPageWithItsText() throws Exception {
        storeDraft("草稿里的话");

        PublishActivity activity = open();
        // The draft's text is restored asynchronously.
        await(() -> editPage(activity).binding.etInput.length() > 0);

        assertEquals("草稿里的话", editPage(activity).binding.etInput.getText().toString());
    }

    @Test
    public void publishingUploadsTheVideoAndCreatesThePostWithItsTopic() throws Exception {
        byte[] video = storeDraft("");
        // Counted first so the check holds whatever posts already exist.
        int before = backend.posts().size();
        PublishActivity activity = open();
        editPage(activity).binding.etInput.setText("#日常 今天的声音");

        editPage(activity).binding.tvTopPublish.performClick();
        await(() -> backend.posts().size() > before);

        assertEquals(before + 1, backend.posts().size());
        LocalBackend.Post post = backend.posts().get(0);
        assertEquals(user.userId, post.authorId);
        // The title wraps the topic in topic tags and keeps the rest as typed.
        assertEquals("<topic>#日常</topic> 今天的声音", post.fields.get("title").getAsString());
        String url = post.fields.getAsJsonArray("attachments").get(0).getAsJsonObject().get("fileURL").getAsString();
        // The uploaded file is the draft's video.
        assertTrue(java.util.Arrays.equals(video, backend.file(url)));
        // A successful publish empties the stored draft.
        await(() -> "".equals(KvStore.getString("PUBLISH_VIDEO_CACHE")));
        assertEquals("", KvStore.getString("PUBLISH_VIDEO_CACHE"));
    }

    @Test
    public void aTopicNamedTwiceIsMarkedOnceAtEachPlace() throws Exception {
        storeDraft("");
        int before = backend.posts().size();
        PublishActivity activity = open();
        editPage(activity).binding.etInput.setText("#日常 今天 #日常");

        editPage(activity).binding.tvTopPublish.performClick();
        await(() -> backend.posts().size() > before);

        // Each occurrence is wrapped separately.
        assertEquals("<topic>#日常</topic> 今天 <topic>#日常</topic>", backend.posts().get(0).fields.get("title").getAsString());
    }

    @Test
    public void aPickedTopicGoesIntoTheTextAndOnlyItLeavesThePicker() throws Exception {
        storeDraft("");
        PublishActivity activity = open();
        RecyclerView picker = editPage(activity).binding.rvTopicList;
        // The picker starts with six topics.
        await(() -> picker.getAdapter() != null && picker.getAdapter().getItemCount() == 6);
        editPage(activity).binding.etInput.setText("#");
        // Typing # shows the picker.
        await(() -> picker.getVisibility() == View.VISIBLE && picker.getChildCount() > 1);

        picker.getChildAt(1).performClick();
        MainLooper.idleUntil(() -> editPage(activity).binding.etInput.getText().toString().contains("#唱歌 "));

        assertTrue(editPage(activity).binding.etInput.getText().toString().contains("#唱歌 "));
        List<String> left = new ArrayList<>();
        for (TopicBean topic : ((TopicAdapter) picker.getAdapter()).getTopics()) left.add(topic.getTopicName());
        // The picked topic leaves the list, and the other five keep their order.
        assertEquals(Arrays.asList("#日常", "#配音", "#心情", "#搞笑", "#情感"), left);
    }

    @Test
    public void aFailedVideoUploadKeepsTheDraft() throws Exception {
        // Video uploads fail with 500.
        backend.endpoint("/oss/normal/upload", call -> {
            throw new LocalBackend.ApiError(500, "存储失败");
        });
        storeDraft("");
        int before = backend.posts().size();
        PublishActivity activity = open();
        // the music chosen on the background page, its loading state watched by its row there
        MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
        // An observer keeps the LiveData active, as the music row watching it would.
        loading.observeForever(shown -> { });
        activity.viewModel.getFilterControl().getPublishCache().getValue().setBgmMusicBean(
                new BgmMusicBean("推荐", null, 400002L, null, null, 0, null, "舒缓", loading));
        editPage(activity).binding.etInput.setText("留着的话");

        editPage(activity).binding.tvTopPublish.performClick();
        // A failed publish writes the draft back with the new text.
        await(() -> KvStore.getString("PUBLISH_VIDEO_CACHE").contains("留着的话"));

        assertTrue(KvStore.getString("PUBLISH_VIDEO_CACHE").contains("留着的话"));
        assertEquals(before, backend.posts().size());
        // The user sees the generic failure toast.
        assertEquals(activity.getString(R.string.publish_fail), ShadowToast.getTextOfLatestToast());
        // the kept draft reopens on the edit page with its text and music
        PublishActivity again = open();
        await(() -> editPage(again).binding.etInput.length() > 0);
        assertEquals("留着的话", editPage(again).binding.etInput.getText().toString());
        // The chosen music survives in the draft.
        assertEquals("舒缓", again.viewModel.getFilterControl().getPublishCache().getValue().getBgmMusicBean().getMusicName());
    }
}
