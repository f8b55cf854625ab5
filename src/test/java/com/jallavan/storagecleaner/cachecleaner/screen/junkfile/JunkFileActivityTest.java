package com.jallavan.storagecleaner.cachecleaner.screen.junkfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.ChildItem;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.result.ResultActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
public class JunkFileActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void scansGroupsAndCleansCheckedItems() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        // as on a device, the public folders (Download...) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new android.content.pm.ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);
        File ownCache = file(new File(app.getCacheDir(), "thumbs/a.tmp"), 1000);
        File gameCache = file(new File(root, "Android/data/com.example.game/cache/c.bin"), 2000);
        File apk = file(new File(root, "Old/setup.apk"), 3000);
        File download = file(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "doc.pdf"), 4000);
        File large = file(new File(root, "Movies/big.mp4"), JunkFileActivity.LARGE_FILE_SIZE);

        // Home -> Junk files
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView home = main.findViewById(R.id.rcv_home_horizontal);
        home.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = waitForStart(main, JunkFileActivity.class);
        JunkFileActivity junk = Robolectric.buildActivity(JunkFileActivity.class, opened).setup().get();
        ExpandableListView list = junk.findViewById(R.id.recyclerView);
        waitFor(() -> list.getVisibility() == View.VISIBLE);

        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(4, adapter.getGroupCount());
        int[] types = {JunkFileActivity.TYPE_CACHE, JunkFileActivity.TYPE_APK,
                JunkFileActivity.TYPE_DOWNLOAD, JunkFileActivity.TYPE_LARGE_FILES};
        int[] counts = {2, 1, 1, 1};
        for (int g = 0; g < 4; g++) {
            JunkFileActivity.GroupItem group = (JunkFileActivity.GroupItem) adapter.getGroup(g);
            assertEquals(types[g], group.type);
            assertEquals(counts[g], group.items.size());
        }
        // bigger first
        assertEquals(gameCache.getParent(), ((ChildItem) adapter.getChild(0, 0)).getPath());
        long total = 1000 + 2000 + 3000 + 4000 + JunkFileActivity.LARGE_FILE_SIZE;
        assertEquals(Formatter.formatFileSize(junk, total),
                ((TextView) junk.findViewById(R.id.tvTotalCache)).getText().toString());

        // check the download, uncheck the APK group; large files stay unchecked
        row(list, "doc.pdf").performClick();
        list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1))
                - list.getFirstVisiblePosition()).findViewById(R.id.ckHeader).performClick();
        junk.findViewById(R.id.btnCleanUp).performClick();
        Intent result = waitForStart(junk, ResultActivity.class);

        assertFalse(ownCache.exists());
        assertFalse(gameCache.exists());
        assertFalse(download.exists());
        assertTrue(apk.exists());
        assertTrue(large.exists());
        ResultActivity done = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals(app.getString(R.string.clean_result),
                ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void emptySandboxShowsNoJunk() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.JUNK_FILES);
        JunkFileActivity junk = Robolectric.buildActivity(JunkFileActivity.class,
                waitForStart(main, JunkFileActivity.class)).setup().get();
        View noJunk = junk.findViewById(R.id.tvNoJunk);
        waitFor(() -> noJunk.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, junk.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, junk.findViewById(R.id.btnCleanUp).getVisibility());
    }

    @Test
    public void resultSuggestionOpensAnotherFunction() throws Exception {
        Intent intent = new Intent(app, ResultActivity.class)
                .putExtra(ResultActivity.EXTRA_FUNCTION, Config.FUNCTION.APPS_BOOST.id);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        idle();
        RecyclerView suggestions = result.findViewById(R.id.rcv_funtion_suggest);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForStart(result, JunkFileActivity.class);
    }

    private static File file(File file, long size) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private static View row(ExpandableListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvName);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            idle();
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The next start of the screen (other starts are skipped). */
    private static Intent waitForStart(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && new ComponentName(activity, screen).equals(next[0].getComponent()));
        return next[0];
    }
}
