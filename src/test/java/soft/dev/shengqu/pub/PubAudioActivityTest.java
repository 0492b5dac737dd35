/*
 * Drives the audio-only publish activity under Robolectric. It runs against a local backend with a
 * signed-in user and a synthetic microphone that plays a steady tone. Each test picks a voice
 * filter on the filter page, records on the record page, finishes to reach the publish page, and
 * checks what the backend received. The helpers build on one another: chooseFilter returns the
 * record page, recordAndPause drives it to a paused take, and recordAndConvert chains both,
 * finishes, and returns the view model's publish data. Tests read the activity's fragments,
 * current page and view model fields directly.
 */
package soft.dev.shengqu.pub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.binding3.ImageItemBindingImpl;
import backend.LocalBackend;
import backend.PublishService;
import session.SessionManager;
import soft.dev.shengqu.pub.activity.PubAudioActivity;
import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.data.PublishData;
import soft.dev.shengqu.pub.fragment.FilterFragment;
import soft.dev.shengqu.pub.fragment.PublishFragment;
import soft.dev.shengqu.pub.fragment.RecordFragment;
import support.Backend;
import support.MainLooper;
import support.Touch;

/** The audio-only publish flow, started by its intent: filter, record, convert, publish. */
@RunWith(RobolectricTestRunner.class)
public class PubAudioActivityTest {

    private LocalBackend backend;
    private PubAudioActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Backend.storeSession(backend, backend.createUser("13900000021", 2));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone: a 440 Hz tone, 100 ms of 44.1 kHz audio a read, a little faster than real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Samples produced so far across all reads, so the sine's phase carries on from one
            // read to the next instead of restarting.
            long n;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Caps a read at 8820 bytes (4410 16-bit mono samples, or 100 ms at 44.1 kHz) and
                // clears the low bit so only whole samples are written: a request of 10000 bytes
                // gives 8820, one of 7 gives 6.
                int len = Math.min(size, 8820) & ~1;
                for (int i = 0; i < len; i += 2, n++) {
                    // An amplitude of 8000 stays well inside the short range, so the cast never
                    // wraps.
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * n / 44100.0));
                    // Little-endian PCM: low byte first, then the high byte.
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so a recording thread that is being stopped
                    // still sees it.
                    Thread.currentThread().interrupt();
                }
                return len;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubAudioActivity.class)
                .putExtra("ripple_x", 100).putExtra("ripple_y", 200).putExtra("select_filter_id", 100001L);
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(PubAudioActivity.class, intent).setup().get();
        // Waits for the filter list to load; more than one child in the panel means its items have
        // been added.
        MainLooper.idleUntil(() -> activity.filterFragment != null && filterPanel().getChildCount() > 1);
    }

    @After
    public void tearDown() {
        // Removes the synthetic microphone so it does not carry over into other tests.
        ShadowAudioRecord.clearSource();
        SessionManager.getInstance().clear();
        backend.stop();
    }

    private ViewGroup filterPanel() {
        return ((FilterFragment) activity.filterFragment).binding.filterPanel;
    }

    private PublishViewModel vm() {
        return activity.viewModel;
    }

    /** Picks a filter on the filter page by its name and uses it: the record page opens. */
    private RecordFragment chooseFilter(String name) {
        // Clicks every item whose text matches, not only the first; if none matches, the use
        // button acts on whatever filter was already selected.
        for (int i = 0; i < filterPanel().getChildCount(); i++) {
            TextView item = (TextView) filterPanel().getChildAt(i);
            if (name.contentEquals(item.getText())) item.performClick();
        }
        ((FilterFragment) activity.filterFragment).binding.useFilterText.performClick();
        MainLooper.idleUntil(() -> activity.recordFragment != null && activity.recordFragment.isAdded());
        return (RecordFragment) activity.recordFragment;
    }

    /** Records a take of at least 6 s and pauses it. */
    private void recordAndPause(RecordFragment record) {
        record.binding.recordView.performClick();
        // Duration is in milliseconds; 6000 keeps the take above the length the dimmed-finish test
        // shows is refused.
        MainLooper.idleUntil(() -> record.recordDuration >= 6000);
        record.binding.recordingView.performClick();
        // Tapping the recording view pauses; state 2 is the value this helper waits on as paused.
        MainLooper.idleUntil(() -> record.recordState == 2);
    }

    private PublishData recordAndConvert(String filter) {
        RecordFragment record = chooseFilter(filter);
        assertEquals(filter, vm().selectedFilter.getValue().speakerName);
        // The title names the voice and the line under it describes it.
        assertEquals(filter, record.binding.filterTitle.getText().toString());
        assertEquals(vm().selectedFilter.getValue().description, record.binding.filterDesc.getText().toString());
        recordAndPause(record);
        record.binding.recordFinishView.performClick();
        // Page 2 is the publish page, reached only after the finished take has been handled, so
        // this wait also covers conversion.
        MainLooper.idleUntil(() -> activity.currentPage == 2 && activity.publishFragment.isAdded());
        assertEquals(2, activity.currentPage);
        return vm().publishDataEvent.getValue();
    }

    /**
     * Calls the binding's publish handler directly with a null view instead of clicking a view.
     */
    private void publish() {
        ((PublishFragment) activity.publishFragment).binding.getPublishClick().onClick(null);
    }

    @Test
    public void recordedTakeIsPublishedAsAnAudioPost() throws Exception {
        PublishData data = recordAndConvert("默认滤镜");
        // The default filter leaves the take unconverted, so the filtered path is the recorded
        // file itself.
        assertEquals(data.audioPath, data.filteredPath);
        // The page shows the chosen background, and the chooser's cells their pictures.
        PublishFragment page = (PublishFragment) activity.publishFragment;
        RecyclerView chooser = page.binding.filterRecyclerView;
        // Images load asynchronously, so this waits until both the background and the first
        // chooser cell have drawables.
        MainLooper.idleUntil(() -> page.binding.backgroundImage.getDrawable() != null && chooser.getChildCount() > 0
                && ((ImageItemBindingImpl) DataBindingUtil.getBinding(chooser.getChildAt(0))).imageView.getDrawable() != null);
        assertNotNull(page.binding.backgroundImage.getDrawable());
        assertNotNull(((ImageItemBindingImpl) DataBindingUtil.getBinding(chooser.getChildAt(0))).imageView.getDrawable());
        byte[] take = Files.readAllBytes(new File(data.audioPath).toPath());
        // A 44-byte WAV header plus 6 s at 88200 bytes per second (44100 samples of 2 bytes), less
        // 8820 bytes of slack for one read: the file must exceed 520424 bytes.
        assertTrue(take.length > 44 + 6 * 88200 - 8820);

        publish();
        MainLooper.idleUntil(() -> !backend.posts().isEmpty());

        // The message is the latest toast, so a publish error shows up in the assertion output.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()), backend.posts().isEmpty());
        LocalBackend.Post post = backend.posts().get(0);
        // The uploaded file's URL sits in the first attachment's first fileURList entry.
        String url = post.fields.getAsJsonArray("attachments").get(0).getAsJsonObject()
                .getAsJsonArray("fileURList").get(0).getAsJsonObject().get("fileURL").getAsString();
        // The backend stores exactly the bytes of the recorded file.
        assertArrayEquals(take, backend.file(url));
    }

    @Test
    public void aTakeUnderFiveSecondsIsRefusedByADimmedFinishButton() {
        RecordFragment record = chooseFilter("默认滤镜");
        record.binding.recordView.performClick();
        // One second is below the minimum take length, so finishing must be refused.
        MainLooper.idleUntil(() -> record.recordDuration >= 1000);
        record.binding.recordingView.performClick();
        MainLooper.idleUntil(() -> record.recordState == 2);

        // A dimmed finish button marks the take as too short.
        assertTrue(record.binding.recordFinishView.getAlpha() < 0.5f);
        // A real touch rather than performClick; the activity stays on page 1, the record page.
        Touch.tap(record.binding.recordFinishView);
        assertEquals(1, activity.currentPage);
    }

    @Test
    public void reRecordDropsTheTake() {
        RecordFragment record = chooseFilter("默认滤镜");
        // Before the first take only the record button shows.
        assertEquals(View.GONE, record.binding.reRecordView.getVisibility());
        assertEquals(View.GONE, record.binding.recordFinishView.getVisibility());
        recordAndPause(record);
        assertEquals(View.VISIBLE, record.binding.reRecordView.getVisibility());

        record.binding.reRecordView.performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(soft.dev.shengqu.R.id.tv_confirm).performClick();
        // Confirming in the dialog resets the record page to state 0, with no take.
        MainLooper.idleUntil(() -> record.recordState == 0);

        assertEquals(View.VISIBLE, record.binding.recordView.getVisibility());
        assertEquals(View.GONE, record.binding.recordingView.getVisibility());
        assertEquals(0, vm().getRecordState());
    }

    @Test
    public void serverConversionScalesTheTake() throws Exception {
        // This filter is converted by the server, which the test below checks scales each sample
        // by PublishService.REMOTE_GAIN.
        PublishData data = recordAndConvert("小可爱");
        byte[] take = Files.readAllBytes(new File(data.audioPath).toPath());
        byte[] converted = Files.readAllBytes(new File(data.filteredPath).toPath());

        // Conversion keeps the file length, header included.
        assertEquals(take.length, converted.length);
        // Byte 1044 is 1000 bytes past the 44-byte header; 1000 is even, so it starts sample 500.
        int i = 44 + 1000;
        // The low byte is masked with 0xff to stop sign extension, while the high byte keeps its
        // sign, giving the signed little-endian sample.
        short in = (short) ((take[i] & 0xff) | (take[i + 1] << 8));
        short out = (short) ((converted[i] & 0xff) | (converted[i + 1] << 8));
        // Rounds input × gain and casts back to short to match the converted sample.
        assertEquals((short) Math.round(in * PublishService.REMOTE_GAIN), out);
    }

    @Test
    public void failedUploadCreatesNoPost() {
        // Every audio upload fails with HTTP 500, so publishing must stop before a post is
        // created.
        backend.endpoint("/oss/audio/upload", call -> {
            throw new LocalBackend.ApiError(500, "存储不可用");
        });
        recordAndConvert("默认滤镜");

        publish();
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The user sees the generic failure toast, not the server's message.
        assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.posts().isEmpty());
    }
}
