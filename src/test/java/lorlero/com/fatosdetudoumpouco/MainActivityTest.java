/*
 * Robolectric tests that drive MainActivity as a user would. The launcher intent starts it, each
 * tap is a performClick followed by draining the main looper, and answers are picked on the latest
 * AlertDialog. The helpers read the screen by position, taking the first child of the layout root
 * as its text and the last child as its button, so every check depends on that order. The quiz
 * helper walks all ten questions with one fixed answer and checks the running score against
 * VERDADE_REWARDED after each tap; the tests build on it for scoring, cancelling, recreation, the
 * score dialog and the exit path.
 */
package lorlero.com.fatosdetudoumpouco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, run as a person runs them: launched, then its buttons tapped. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Whether VERDADE is the rewarded answer of questions 1 to 10. */
    private static final boolean[] VERDADE_REWARDED = {true, true, false, true, false, false, true, true, true, true};

    /** Starts the app the way the launcher does, through the manifest's MAIN/LAUNCHER entry. */
    private static ActivityController<MainActivity> controller() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checking the resolved component first makes the test fail if the manifest's launcher
        // entry names another class; setup() then creates, starts and resumes the activity so its
        // views exist before any tap.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static MainActivity launch() {
        return controller().get();
    }

    private static ViewGroup screen(MainActivity activity) {
        // The content frame holds the layout given to setContentView, and its child at index 0 is
        // that layout's root, which the text and button helpers index into.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The first text on the screen: the question's statement, or the label of a screen's only button. */
    private static String text(MainActivity activity) {
        return ((TextView) screen(activity).getChildAt(0)).getText().toString();
    }

    private static Button button(MainActivity activity) {
        ViewGroup screen = screen(activity);
        // On a screen with a single view, the last child is also the first, so text reads this
        // same Button's label, since a Button is a TextView.
        return (Button) screen.getChildAt(screen.getChildCount() - 1);
    }

    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so this fails on an unwired
        // view; idling the looper then runs posted work, such as showing a dialog, before the test
        // inspects the screen.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog(String title, String message) {
        // Only the most recently shown dialog is checked, so each call must come right after the
        // tap that opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    private static AlertDialog question(MainActivity activity) {
        tap(button(activity));
        return dialog("E AÍ, PESSOA CURIOSA", "O QUE VOCÊ ACHA?");
    }

    /** Launches, starts, and answers the ten questions all with VERDADE or all with MENTIRA. */
    private static MainActivity quiz(boolean verdade) {
        MainActivity activity = launch();
        tap(button(activity));
        // Counting starts after the start tap, so the check below expects exactly one new toast
        // per answer.
        int toasts = ShadowToast.shownToastCount();
        int score = 0;
        for (int n = 1; n <= 10; n++) {
            // Resolving pergunta1 to pergunta10 by name ties question n to the string resource
            // with that number.
            assertEquals(activity.getString(activity.getResources().getIdentifier(
                    "pergunta" + n, "string", activity.getPackageName())), text(activity));
            AlertDialog dialog = question(activity);
            tap(dialog.getButton(verdade ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
            // All VERDADE answers score on the seven true entries, giving 7, and all MENTIRA
            // answers score on the three false ones, giving 3, as the scoring test expects.
            if (VERDADE_REWARDED[n - 1] == verdade) {
                score++;
            }
            assertEquals("question " + n, score, activity.pontuacao);
            assertEquals(toasts + n, ShadowToast.shownToastCount());
        }
        assertEquals(activity.getString(R.string.ver_pontuacao), text(activity));
        return activity;
    }

    @Test
    public void opensOnMainScreenWithActionBarTitleHidden() {
        MainActivity activity = launch();
        ActionBar bar = activity.getSupportActionBar();
        assertNotNull(bar);
        // Masking with DISPLAY_SHOW_TITLE yields 0 only when the title flag is cleared.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        assertTrue(button(activity).isShown());
        assertEquals(activity.getString(R.string.comecar), text(activity));
    }

    @Test
    public void startButtonShowsQuestionOne() {
        MainActivity activity = launch();
        tap(button(activity));
        assertEquals(activity.getString(R.string.pergunta1), text(activity));
        assertTrue(button(activity).isShown());
    }

    @Test
    public void answersMoveOnAndOnlyTheRewardedOneScores() {
        assertEquals(7, quiz(true).pontuacao);
        assertEquals(3, quiz(false).pontuacao);

        ActivityController<MainActivity> controller = controller();
        MainActivity activity = controller.get();
        tap(button(activity));
        AlertDialog dialog = question(activity);
        // Cancelling counts as neither answer, so the question stays at one and the score at zero.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.pergunta1), text(activity));
        assertEquals(0, activity.pontuacao);

        // A rotation recreates the activity; the quiz goes on where it was, with its points.
        tap(question(activity).getButton(AlertDialog.BUTTON_POSITIVE));
        // recreate returns a new instance, so the reference is replaced; question two and one
        // point show that the VERDADE on question one was kept.
        activity = controller.recreate().get();
        assertEquals(activity.getString(R.string.pergunta2), text(activity));
        assertEquals(1, activity.pontuacao);
    }

    @Test
    public void scoreDialogShowsPointsThenLeadsToSair() {
        MainActivity activity = quiz(true);
        tap(button(activity));
        // 7 of 10 matches the all-VERDADE run, and the positive button leads on to the sair
        // screen.
        tap(dialog("OI PESSOA ESPERTA!", "Sua pontuação foi de 7 de 10.").getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(activity.getString(R.string.sair), text(activity));
    }

    @Test
    public void sairEndsTheProcessWithStatusZero() {
        MainActivity activity = launch();
        activity.setContentView(R.layout.sair);
        SecurityManager old = System.getSecurityManager();
        // The replacement manager lets every permission check pass so the test can go on, and
        // turns an exit call into a SecurityException that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        Throwable exit = null;
        try {
            // The exit is expected to surface as an exception here, possibly wrapped by the click
            // path, so the loop below walks the cause chain looking for the exit 0 message.
            button(activity).performClick();
        } catch (RuntimeException e) {
            exit = e;
        } finally {
            // Restoring the previous manager in finally keeps later code from running under the
            // exit-blocking manager, even when the click throws.
            System.setSecurityManager(old);
        }
        while (exit != null && !"exit 0".equals(exit.getMessage())) {
            exit = exit.getCause();
        }
        assertNotNull("the process did not exit with status 0", exit);
    }
}
