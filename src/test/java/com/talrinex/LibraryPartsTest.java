/*
 * Exercises library parts the app uses: SelectDialog, two OkHttp interceptors, SpaceItemDecoration
 * and the height cap of the dialog's list. The interceptor tests share call, which sends one
 * request through a fresh client to a MockWebServer and returns what the server received. The view
 * tests build a RecyclerView on a MainActivity context, measure and lay it out by hand, and read
 * offsets, painted rectangles or measured height.
 */
package com.talrinex;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priroren.timeplan.MainActivity;
import com.priroren.timeplan.config.Config;
import com.sydebex.icer.http.CommonParamsInterceptor;
import com.sydebex.icer.http.LogInterceptor;
import com.talrinex.common.widget.recyclerview.SpaceItemDecoration;
import com.talrinex.imk.widget.dialog.SelectAdapter;
import com.talrinex.imk.widget.dialog.SelectDialog;
import com.talrinex.util.R;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Activity activity() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Port 0 binds any free port, and start must precede server.url, which needs that port. The
     * one enqueued reply serves the one request, and the assert checks that its body still reaches
     * the caller through the interceptor. takeRequest then hands back what the server got, so
     * callers can check its headers.
     */
    private RecordedRequest call(Interceptor interceptor, Request.Builder request) throws Exception {
        server.enqueue(new MockResponse().setBody("reply"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        assertEquals("reply", client.newCall(request.url(server.url("/api")).build()).execute().body().string());
        return server.takeRequest();
    }

    @Test
    public void selectDialogHandsTappedItemToListenerAndCloses() {
        SelectDialog<String> dialog = new SelectDialog<>(activity());
        List<Object> got = new ArrayList<>();
        dialog.setOnItemViewClickListener((position, item) -> got.addAll(Arrays.asList(position, item)));
        dialog.show("Pick one", Arrays.asList("a", "b", "c"));
        // Idling lets the dialog lay out its list, so a bound holder exists for position 1.
        ShadowLooper.idleMainLooper();
        assertEquals("Pick one", ((TextView) dialog.findViewById(R.id.SelectDialog_tv_title)).getText().toString());
        RecyclerView rv = dialog.findViewById(R.id.SelectDialog_rv);
        assertEquals("b", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList(1, "b"), got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logInterceptorLogsFormRequestAndResponseAndKeepsBody() throws Exception {
        // DEBUG is a static field, shared with later tests in the same run; this test expects
        // logging with it set to true.
        Config.DEBUG = true;
        call(new LogInterceptor(), new Request.Builder().post(new FormBody.Builder().add("k", "v").build()));
        String logs = "";
        // Messages from every entry under the tag are joined before searching, so the URL, the
        // form field and the response body may come from separate log lines. The joined text
        // doubles as the failure message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogInterceptor")) logs += item.msg;
        assertTrue(logs, logs.contains(server.url("/api").toString()) && logs.contains("k = v") && logs.contains("响应体:reply"));
    }

    @Test
    public void commonParamsInterceptorStampsEquipmentAndToken() throws Exception {
        // The anonymous subclass supplies the token. The request has no method or body, so it goes
        // out as a GET.
        RecordedRequest sent = call(new CommonParamsInterceptor() {
            @Override
            public String getAuthorization() {
                return "tok-1";
            }
        }, new Request.Builder());
        assertEquals("Android", sent.getHeader("equipment"));
        assertEquals("tok-1", sent.getHeader("token"));
    }

    /**
     * All four items fit in the 2000-pixel list, and each appends Rect.toShortString,
     * "[left,top][right,bottom]". The result therefore holds eight bracket groups, two per item,
     * in layout order.
     */
    private String offsets(SpaceItemDecoration decoration) {
        RecyclerView rv = new RecyclerView(activity());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(new SelectAdapter(Arrays.asList("0", "1", "2", "3")));
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 200, 2000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, rv.getChildAt(i), rv, new RecyclerView.State());
            out.append(rect.toShortString());
        }
        return out.toString();
    }

    @Test
    public void spaceItemDecorationOffsetsItsSideWithinRange() {
        // Groups 3-4 and 5-6 carry the top offset of 9, so the range (1, 2) is inclusive. A single
        // 2 covers items 2 and 3 through the end, no range covers every item, and setStart(1)
        // skips only item 0.
        assertEquals("[0,0][0,0][0,9][0,0][0,9][0,0][0,0][0,0]", offsets(new SpaceItemDecoration(9, SpaceItemDecoration.SPACE_TOP, 1, 2)));
        assertEquals("[0,0][0,0][0,0][0,0][0,0][0,5][0,0][0,5]", offsets(new SpaceItemDecoration(5, SpaceItemDecoration.SPACE_BOTTOM, 2)));
        assertEquals("[7,0][0,0][7,0][0,0][7,0][0,0][7,0][0,0]", offsets(new SpaceItemDecoration(7, SpaceItemDecoration.SPACE_LEFT)));
        assertEquals("[0,0][0,0][0,0][3,0][0,0][3,0][0,0][3,0]", offsets(new SpaceItemDecoration(3, SpaceItemDecoration.SPACE_RIGHT).setStart(1)));
    }

    @Test
    public void spaceItemDecorationPaintsGapsByAdapterPositionAfterScrolling() {
        RecyclerView rv = new RecyclerView(activity());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(new SelectAdapter(new ArrayList<>(Collections.nCopies(20, "item"))));
        SpaceItemDecoration decoration = new SpaceItemDecoration(10, SpaceItemDecoration.SPACE_BOTTOM, 1, 2).setColor(Color.RED);
        rv.addItemDecoration(decoration);
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 200, 400);
        // Scrolling by one item's height plus 5 pushes item 0 out, so child 0 is adapter position
        // 1. The drawing check below therefore tells adapter positions apart from child indexes.
        rv.scrollBy(0, rv.getChildAt(0).getHeight() + 5);
        assertEquals(1, rv.getChildAdapterPosition(rv.getChildAt(0)));
        List<Rect> painted = new ArrayList<>();
        decoration.onDraw(new Canvas() {
            @Override
            public void drawRect(Rect r, Paint paint) {
                painted.add(new Rect(r));
            }
        }, rv, new RecyclerView.State());
        // Five pixels below item 1 lies inside its 10-pixel gap, which is in range and painted;
        // one pixel below item 3, which is out of range, must not be painted.
        int gapY = rv.findViewHolderForAdapterPosition(1).itemView.getBottom() + 5;
        int plainY = rv.findViewHolderForAdapterPosition(3).itemView.getBottom() + 1;
        assertTrue(painted.stream().anyMatch(r -> r.contains(5, gapY)));
        assertFalse(painted.stream().anyMatch(r -> r.contains(5, plainY)));
    }

    /**
     * The list comes from the dialog_select layout so that its own height cap applies; the width
     * is exactly 300 and the height is AT_MOST 5000, far above the cap.
     */
    private int measuredHeight(int items) {
        Activity activity = activity();
        RecyclerView rv = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null).findViewById(R.id.SelectDialog_rv);
        rv.setAdapter(new SelectAdapter(new ArrayList<>(Collections.nCopies(items, "item"))));
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        return rv.getMeasuredHeight();
    }

    @Test
    public void maxHeightRecyclerViewCapsHeightAtMaxHeight() {
        // The cap is 300 dp converted to pixels and rounded by the display density. 60 items
        // overflow it and measure exactly max, while 2 items measure below it.
        int max = Math.round(300 * activity().getResources().getDisplayMetrics().density);
        assertEquals(max, measuredHeight(60));
        int few = measuredHeight(2);
        assertTrue(few > 0 && few < max);
    }
}
