package com.mdp.core.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.mdp.core.screen.ScreenFragment;

/**
 * Base activity that shows one screen at a time in its main container. ReplaceFragment swaps the
 * screen; IntentScreen (through IntentFragment) opens a second screen on top of it, which
 * RemoveCurrentFragment and ShowCurrentFragment close again. The screens are tracked in fields,
 * so the getters can be read from any thread.
 */
public class AppCompatCore extends AppCompatActivity {

    private int MainFragmentID;
    private volatile ScreenFragment CurrentScreen;
    private volatile ScreenFragment CurrentIntentScreen;

    /**
     * The container that the screens go into. It must be in the content view already.
     */
    protected void setMainFragmentID(int containerViewId) {
        MainFragmentID = containerViewId;
    }

    /**
     * Shows screen in the main container with no back stack entry. Child screens left from the
     * old screen (FunctionUI puts them into a container inside it, some on the back stack) are
     * dropped with it, and any screen opened on top is forgotten.
     */
    public void ReplaceFragment(ScreenFragment screen) {
        if (screen == null) return;
        FragmentManager manager = getSupportFragmentManager();
        if (!manager.isStateSaved()) {
            try {
                manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                // Called from a fragment callback (onDestroyView) while the manager runs
                // transactions: the pop is queued ahead of the replace instead.
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ScreenFragment) {
                transaction.remove(fragment);
            }
        }
        transaction.replace(MainFragmentID, screen, screen.getScreenName());
        // Calls come near state saving (onActivityResult, onDestroyView).
        transaction.commitAllowingStateLoss();
        CurrentScreen = screen;
        CurrentIntentScreen = null;
    }

    /**
     * Opens screen on top of the current screen, which is hidden but kept.
     */
    public void IntentFragment(ScreenFragment screen) {
        if (screen == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (CurrentScreen != null) {
            transaction.hide(CurrentScreen);
        }
        transaction.add(MainFragmentID, screen, screen.getScreenName());
        transaction.commitAllowingStateLoss();
        CurrentIntentScreen = screen;
    }

    /**
     * Removes the screen on top: the one opened by IntentScreen, else the current screen.
     */
    public void RemoveCurrentFragment() {
        ScreenFragment screen = CurrentIntentScreen != null ? CurrentIntentScreen : CurrentScreen;
        if (screen == null) return;
        getSupportFragmentManager().beginTransaction().remove(screen).commitAllowingStateLoss();
        if (screen == CurrentIntentScreen) {
            CurrentIntentScreen = null;
        } else {
            CurrentScreen = null;
        }
    }

    /**
     * Shows again the current screen that IntentScreen hid.
     */
    public void ShowCurrentFragment() {
        if (CurrentScreen != null) {
            getSupportFragmentManager().beginTransaction().show(CurrentScreen).commitAllowingStateLoss();
        }
    }

    /**
     * The screen last set by ReplaceFragment, or null when there is none or it was removed.
     */
    public ScreenFragment getCurrentScreen() {
        return CurrentScreen;
    }

    /**
     * The screen opened by the last IntentScreen, or null once it is removed or replaced.
     */
    public ScreenFragment getCurrentIntentScreen() {
        return CurrentIntentScreen;
    }

    /**
     * Asked when back is pressed with an empty back stack. True exits at once; subclasses that
     * ask the user return false and call ExitProgram themselves.
     */
    public boolean onExitProgram() {
        return true;
    }

    protected void ExitProgram() {
        finish();
    }

    /**
     * Back closes the child screen on top of the back stack, if any; otherwise it asks
     * onExitProgram.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (onExitProgram()) {
            ExitProgram();
        }
    }
}
