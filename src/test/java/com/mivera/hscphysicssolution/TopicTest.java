/*
 * Walks from the home screen into the topic list and on into each of its eleven chapter viewers.
 * openTopic reuses MainActivityTest.launch and the Entry click, so Topic receives the same intent
 * the app sends. clickEachTopic collects one started intent per button in order, and the tests
 * match those intents by index against VIEWERS and PDF_VIEWS. Each viewer is checked for a hidden
 * action bar, the full-screen window flag and its page count, with awaitPages waiting out the
 * background decoding. The binding checks mirror those in MainActivityTest.
 */
package com.mivera.hscphysicssolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.mivera.hscphysicssolution.databinding.ActivityEightBinding;
import com.mivera.hscphysicssolution.databinding.ActivityElavenBinding;
import com.mivera.hscphysicssolution.databinding.ActivityFiveBinding;
import com.mivera.hscphysicssolution.databinding.ActivityFourBinding;
import com.mivera.hscphysicssolution.databinding.ActivityNineBinding;
import com.mivera.hscphysicssolution.databinding.ActivityOneBinding;
import com.mivera.hscphysicssolution.databinding.ActivitySevenBinding;
import com.mivera.hscphysicssolution.databinding.ActivitySixBinding;
import com.mivera.hscphysicssolution.databinding.ActivityTenBinding;
import com.mivera.hscphysicssolution.databinding.ActivityThreeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    /**
     * Index i here, in PDF_VIEWS and in clickEachTopic's result must all name the same chapter;
     * reordering one of them alone breaks both viewer tests.
     */
    private static final Class<?>[] VIEWERS = {one.class, two.class, three.class, four.class,
            five.class, six.class, seven.class, eight.class, nine.class, ten.class, elaven.class};
    /**
     * Id of the PDFView inside viewer i's layout.
     */
    private static final int[] PDF_VIEWS = {R.id.pdf1, R.id.pdf2, R.id.pdf3, R.id.pdf4, R.id.pdf5,
            R.id.pdf6, R.id.pdf7, R.id.pdf8, R.id.pdf9, R.id.pdf10, R.id.pdf11};

    /** The topic list as the home screen's Entry button opens it. */
    private static Topic openTopic() {
        MainActivity main = MainActivityTest.launch();
        main.entrybutton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup() runs create, start, postCreate, resume and visible, unlike launch(), which only
        // creates.
        return Robolectric.buildActivity(Topic.class, intent).setup().get();
    }

    /** The intents of the eleven topic buttons, in their order. */
    private static Intent[] clickEachTopic(Topic topic) {
        // Must list the buttons in the same order as VIEWERS.
        View[] buttons = {topic.button1, topic.button2, topic.button3, topic.button4,
                topic.button5, topic.button6, topic.button7, topic.button8, topic.button9,
                topic.button10, topic.button11};
        Intent[] intents = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Read right after each click so that intent i belongs to button i; a button that
            // starts nothing leaves null here, and later tests fail on it.
            intents[i] = shadowOf(topic).getNextStartedActivity();
        }
        return intents;
    }

    @Test
    public void eachTopicButtonOpensItsViewer() {
        Intent[] intents = clickEachTopic(openTopic());
        for (int i = 0; i < VIEWERS.length; i++) {
            assertEquals(VIEWERS[i].getName(), intents[i].getComponent().getClassName());
        }
    }

    @Test
    public void eachViewerGoesFullScreenAndHoldsEveryPageOfItsChapter() throws Exception {
        Intent[] intents = clickEachTopic(openTopic());
        for (int i = 0; i < intents.length; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> viewer = (Class<? extends AppCompatActivity>)
                    Class.forName(intents[i].getComponent().getClassName());
            // Each viewer is built from the exact intent its button produced, so any extras that
            // intent carries reach the viewer.
            AppCompatActivity activity = Robolectric.buildActivity(viewer, intents[i]).setup().get();
            assertFalse(activity.getSupportActionBar().isShowing());
            int flags = activity.getWindow().getAttributes().flags;
            // Full screen is read from the window's layout flags, so the viewer must set it on its
            // window, not only in its layout.
            assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            // i is zero-based, so the first viewer expects 2 pages and the eleventh expects 12.
            PDFView pdfView = activity.findViewById(PDF_VIEWS[i]);
            // Chapter n's placeholder document has n + 1 pages.
            assertEquals(viewer.getName(), i + 2, awaitPages(pdfView));
        }
    }

    /** Decoding runs in the background; its result is handed over on the main thread. */
    private static int awaitPages(PDFView pdfView) throws InterruptedException {
        // Gives up after ten seconds and returns the current count, 0 if decoding never finished,
        // so the assert reports a failure instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (pdfView.getPageCount() == 0 && System.currentTimeMillis() < end) {
            // Sleeping gives the background decoder time to progress; idling then delivers any
            // result it has posted to the main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pdfView.getPageCount();
    }

    @Test
    public void viewerBindingsHoldTheirPdfViewAndNameItWhenMissing() {
        LayoutInflater inflater = LayoutInflater.from(openTopic());
        assertEquals(R.id.pdf1, ActivityOneBinding.inflate(inflater).pdf1.getId());
        assertEquals(R.id.pdf3, ActivityThreeBinding.inflate(inflater).pdf3.getId());
        assertEquals(R.id.pdf4, ActivityFourBinding.inflate(inflater).pdf4.getId());
        assertEquals(R.id.pdf5, ActivityFiveBinding.inflate(inflater).pdf5.getId());
        assertEquals(R.id.pdf6, ActivitySixBinding.inflate(inflater).pdf6.getId());
        assertEquals(R.id.pdf7, ActivitySevenBinding.inflate(inflater).pdf7.getId());
        assertEquals(R.id.pdf8, ActivityEightBinding.inflate(inflater).pdf8.getId());
        assertEquals(R.id.pdf9, ActivityNineBinding.inflate(inflater).pdf9.getId());
        assertEquals(R.id.pdf10, ActivityTenBinding.inflate(inflater).pdf10.getId());
        assertEquals(R.id.pdf11, ActivityElavenBinding.inflate(inflater).pdf11.getId());

        // A root with no children, so every bind() below lacks its required PDF view.
        ConstraintLayout empty = new ConstraintLayout(inflater.getContext());
        assertMissing("pdf1", empty, ActivityOneBinding::bind);
        assertMissing("pdf3", empty, ActivityThreeBinding::bind);
        assertMissing("pdf4", empty, ActivityFourBinding::bind);
        assertMissing("pdf5", empty, ActivityFiveBinding::bind);
        assertMissing("pdf6", empty, ActivitySixBinding::bind);
        assertMissing("pdf7", empty, ActivitySevenBinding::bind);
        assertMissing("pdf8", empty, ActivityEightBinding::bind);
        assertMissing("pdf9", empty, ActivityNineBinding::bind);
        assertMissing("pdf10", empty, ActivityTenBinding::bind);
        assertMissing("pdf11", empty, ActivityElavenBinding::bind);
    }

    /**
     * Generated bindings report a missing view with a NullPointerException; this check pins its
     * exact message, including the package-qualified id name.
     */
    private static void assertMissing(String id, View root, Function<View, ViewBinding> bind) {
        NullPointerException missing = assertThrows(NullPointerException.class, () -> bind.apply(root));
        assertEquals("Missing required view with ID: com.mivera.hscphysicssolution:id/" + id,
                missing.getMessage());
    }
}
