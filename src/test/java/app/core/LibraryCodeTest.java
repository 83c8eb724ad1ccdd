package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.text.TextPaint;
import app.font.PaintUtils;
import app.vpn.ui.MainTab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Toolkit code held in the app's classes, run by direct calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    @Test
    public void heapPopsTheTopWithItsCopies() {
        DispatchHolder heap = new DispatchHolder(4);
        for (int value : new int[]{5, 3, 9, 3, 9}) {
            heap.push(value);
        }
        assertEquals(9, heap.pollSmallest());
        assertEquals(5, heap.pollSmallest());
        assertEquals(3, heap.pollSmallest());
        assertThrows(IllegalStateException.class, heap::pollSmallest);
    }

    @Test
    public void scopeMapAddsAndRemovesScopes() {
        DispatchHolder scopes = new DispatchHolder(10);
        Object first = new Object();
        Object second = new Object();
        scopes.add("a", first);
        scopes.add("a", second);
        scopes.add("b", first);
        scopes.add("c", second);
        assertTrue(scopes.removeEntry("a", second));
        assertFalse(scopes.removeEntry("a", second));
        scopes.removeScope(first);
        j.z_2 map = (j.z_2) scopes.target;
        assertNull(map.e("a"));
        assertNull(map.e("b"));
        assertEquals(second, map.e("c"));
    }

    @Test
    public void paintStylesAndAlpha() {
        TextPaint paint = new TextPaint();
        new I0.a_2(new b0.h_2(4f, 2f, 1, 2)).updateDrawState(paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(4f, paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Cap.ROUND, paint.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, paint.getStrokeJoin());
        new I0.a_2(b0.g_2.a).updateDrawState(paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());

        PaintUtils.applyAlpha(paint, 0.5f);
        assertEquals(128, paint.getAlpha());
        PaintUtils.applyAlpha(paint, Float.NaN);
        assertEquals(128, paint.getAlpha());
        PaintUtils.applyAlpha(paint, 3f);
        assertEquals(255, paint.getAlpha());
    }

    @Test
    public void enumEntriesList() {
        I1.a_2 tabs = new I1.a_2(MainTab.values());
        assertEquals(2, tabs.indexOf(MainTab.PREMIUM));
        assertTrue(tabs.contains(MainTab.ACCOUNT));
        assertFalse(tabs.contains("ACCOUNT"));
        assertEquals("index: 9, size: 5", assertThrows(IndexOutOfBoundsException.class, () -> tabs.get(9)).getMessage());
    }
}
