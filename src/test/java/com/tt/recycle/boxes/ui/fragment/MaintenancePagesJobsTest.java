/*
 * Robolectric tests that open InfoFragment's debug menu before every test, idling 600 ms after
 * showUI(2) and after showDebug(1), then reach each page by clicking its menu row by title through
 * open. row scrolls a RecyclerView until it finds the holder whose collected texts contain the
 * given text followed by a newline. logged scans the Room repository for a row whose projectNum
 * equals a message, and this is how messages written by ExceptionUtils.addMessage are confirmed.
 * reset closes the app, restores the two timeouts that one test changes, and clears EventBus's
 * default instance so that the next test starts with an empty bus.
 */
package com.tt.recycle.boxes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.recycle.boxes.AppTestSupport;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.view.EditKeyView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Jobs 24-27: the debug menu's camera, instruction, settings and log pages, reached as the operator reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MaintenancePagesJobsTest {
    /**
     * Launched fresh for each test and closed in reset.
     */
    private MainActivity activity;

    @Before
    public void openDebugMenu() throws Exception {
        AppTestSupport.startBackend();
        activity = AppTestSupport.launchMain().get();
        activity.showUI(2);
        // Idling after each call lets the pending fragment transactions commit before the next
        // step.
        idle();
        InfoFragment.getInstance().showDebug(1);
        idle();
    }

    @After
    public void reset() {
        AppTestSupport.closeApp(activity);
        // Restores 150 s and 20 s in milliseconds, which the timeout test overwrites with 8000 and
        // 15000.
        AppConfigs.finish_skip = 150 * 1000;
        AppConfigs.warehouse_door_time = 20 * 1000;
        // With the private static defaultInstance set to null, EventBus.getDefault builds a new
        // bus, so subscribers left from this test are gone.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    private static void idle() {
        // Advances the main looper's clock by 600 ms, running every posted task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The row of the page's list that shows this text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A holder is null while its row is off screen; scrolling to it and idling 50 ms lays
            // it out and binds it.
            if (list.findViewHolderForAdapterPosition(i) == null) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The newline after the text means that a longer label which merely starts with the
            // text does not match.
            if (AppTestSupport.texts(row).contains(text + "\n")) {
                return row;
            }
        }
        // No matching row fails the test with the missing text as the message.
        throw new AssertionError(text);
    }

    private static boolean logged(String message) {
        // Reads the whole table on every call; callers poll it through waitFor.
        for (ProjectEntity row : MyApplication.instance.getRepository().projectDao_queryAll()) {
            if (message.equals(row.projectNum)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast is unchecked, so T must be the type of the fragment behind the tag, or assignment
     * at the call site throws ClassCastException.
     */
    private static <T extends Fragment> T open(String title, String tag) {
        RecyclerView menu = InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag("DebugFragment").getView().findViewById(R.id.rv_data);
        row(menu, title).performClick();
        idle();
        return (T) InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void cameraPreviewReportsTheCameraOnlineWhileShown() {
        UsbDevice camera = AppTestSupport.addCamera("/dev/bus/usb/001/002", "HD");

        // While the 相机切换2 page is shown, the camera state reads 在线 and cameraUVC is bound to the
        // added USB device.
        open("相机切换2", "ElectromagneticLockFragment");
        assertEquals("在线", AppConfigs.camera_state);
        assertEquals(camera, com.tt.recycle.boxes.function.Context.cameraUVC.getUsbDevice());

        // Leaving the page returns to the debug menu and sets the state to 离线.
        InfoFragment.getInstance().getView().findViewById(R.id.cl_finish).performClick();
        idle();
        assertEquals("DebugFragment", AppConfigs.fragment_state);
        assertEquals("离线", AppConfigs.camera_state);
    }

    @Test
    public void instructionRowShowsTheSentFrameAndTheReply() {
        InstructionFragment page = open("指令控制", "InstructionFragment");
        View row = row(page.getView().findViewById(R.id.rv_data), "开门指令");
        // tv_window2 sends the door frame; the board's reply is then posted as an id 2 event.
        row.findViewById(R.id.tv_window2).performClick();
        idle();
        EventBus.getDefault().post(new EventBean(2, Arrays.asList("bb", "02", "13", "01", "01")));
        idle();
        row = row(page.getView().findViewById(R.id.rv_data), "开门指令");
        // The result line must show the sent aa 02 13 01 and the received bb 02 13 01 01, with the
        // exact tabs the row writes.
        assertEquals("\t\t\t发送: aa\t02\t13\t01\t\t\t\t接收: bb\t02\t13\t01\t01\t",
                ((TextView) row.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void settingsAreStoredAndTheDomainSwitchRelaunches() throws Exception {
        // A message is logged first so that the exported log has something in it.
        ExceptionUtils.addMessage("Test", "export me");
        assertTrue(AppTestSupport.waitFor(() -> logged("export me"), 2000));
        ManagerFragment page = open("图标显示音频播放", "ManagerFragment");
        page.getView().findViewById(R.id.cb_compress).performClick();
        // Each decodeString default is the opposite of the expected value, so a missing key fails
        // the check.
        assertEquals("1", MMKV.defaultMMKV().decodeString("FACE_COMPRESS", "0"));
        page.getView().findViewById(R.id.cb_compress).performClick();
        assertEquals("0", MMKV.defaultMMKV().decodeString("FACE_COMPRESS", "1"));
        // A one-slot array lets the create listener hand the player's shadow out of the lambda;
        // the media info gives the source a 1000 ms duration so the player can reach STARTED.
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = shadow);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        page.getView().findViewById(R.id.tv_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, played[0].getState());
        page.getView().findViewById(R.id.tv_upload_log).performClick();
        // The export writes log.txt under AppConfigs.txt, and the logged message appears there as
        // "信息: export me".
        assertTrue(new String(Files.readAllBytes(new File(AppConfigs.txt, "log.txt").toPath()), "UTF-8").contains("信息: export me"));

        page.getView().findViewById(R.id.cb_domain_name).performClick();
        // Turning off the domain checkbox stores "0" and starts MainActivity again.
        assertEquals("0", MMKV.defaultMMKV().decodeString("FACE_DEVICE_DOMAIN_NAME", "1"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void enter(EditKeyView view, String value) {
        // Putting the value in and clicking the view's tv_config stands in for typing and
        // confirming.
        view.showValueText(value);
        view.findViewById(R.id.tv_config).performClick();
    }

    @Test
    public void timeoutsEnteredInSecondsAreHeldInMilliseconds() {
        ManagerFragment page = open("图标显示音频播放", "ManagerFragment");
        enter(page.getView().findViewById(R.id.ekv_view1), "8");
        enter(page.getView().findViewById(R.id.ekv_view2), "15");
        // The seconds entered are held as milliseconds (8 becomes 8000, 15 becomes 15000), while
        // MMKV keeps the strings as typed.
        assertEquals(8000, AppConfigs.finish_skip);
        assertEquals(15000, AppConfigs.warehouse_door_time);
        assertEquals("8", MMKV.defaultMMKV().decodeString("FINISH_SKIP_TIME", ""));
        assertEquals("15", MMKV.defaultMMKV().decodeString("WAREHOUSE_DOOR_TIME", ""));
    }

    @Test
    public void logRowsAreListedUploadedAndDeleted() throws Exception {
        ExceptionUtils.addMessage("Test", "称重串口无应答");
        assertTrue(AppTestSupport.waitFor(() -> logged("称重串口无应答"), 2000));
        LogFragment page = open("日志", "LogFragment");
        // The logged message must show up as a row of the log page.
        row(page.getView().findViewById(R.id.rv_data), "称重串口无应答");

        AppTestSupport.reply("uploadLogFile", "{\"code\":200,\"message\":\"Success\",\"data\":null}");
        page.getView().findViewById(R.id.tv_upload_log).performClick();
        // A successful upload empties the page's list, sends the message in the request and
        // removes the row from the repository.
        assertTrue(AppTestSupport.waitFor(() -> page.mList.isEmpty(), 5000));
        assertTrue(AppTestSupport.request("uploadLogFile").contains("称重串口无应答"));
        assertTrue(AppTestSupport.waitFor(() -> !logged("称重串口无应答"), 2000));

        ExceptionUtils.addMessage("Test", "门锁故障");
        assertTrue(AppTestSupport.waitFor(() -> logged("门锁故障"), 2000));
        // The delete button removes a message that was logged afterwards from the repository.
        page.getView().findViewById(R.id.tv_delete).performClick();
        assertTrue(AppTestSupport.waitFor(() -> !logged("门锁故障"), 2000));
    }
}
