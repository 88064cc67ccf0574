package com.mdp.core.screen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdp.core.system.systemInfo;

/**
 * Base of every screen. A screen builds its view in onCreateScreen with InflateView, does its
 * database and network work in UpdateLogic tasks on the logic thread, and touches views in
 * UpdateUI tasks on the UI thread.
 */
public class ScreenFragment extends Fragment {

    private LayoutInflater Inflater;
    private ViewGroup Container;
    private View CurrentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Inflater = inflater;
        Container = container;
        View view = onCreateScreen(savedInstanceState);
        return view != null ? view : CurrentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Inflater = null;
        Container = null;
        CurrentView = null;
    }

    /**
     * Builds and returns the screen's view. The base has none.
     */
    public View onCreateScreen(Bundle savedInstanceState) {
        return null;
    }

    /**
     * Inflates layoutResId for the container this screen goes into, without attaching it. Null
     * outside onCreateScreen.
     */
    protected View InflateView(int layoutResId) {
        if (Inflater == null) return null;
        return Inflater.inflate(layoutResId, Container, false);
    }

    /**
     * Records the screen's root view; it is used when onCreateScreen returns null.
     */
    protected void setCurrentView(View view) {
        CurrentView = view;
    }

    /**
     * Posts r to the UI thread; it never runs inline, and it runs even when this screen is
     * detached.
     */
    protected void UpdateUI(Runnable r) {
        systemInfo.runOnUIThread(r);
    }

    /**
     * Queues r on the logic thread and returns at once (inside a logic task it runs in place, see
     * systemInfo.runOnLogicThread).
     */
    protected void UpdateLogic(Runnable r) {
        systemInfo.runOnLogicThread(r);
    }

    protected void UpdateLogic(Runnable r, int delayMs) {
        systemInfo.runOnLogicThread(r, delayMs);
    }

    /**
     * Replaces the activity's screen, not this fragment's own container, since most callers are
     * child screens.
     */
    protected void ReplaceScreen(ScreenFragment screen) {
        systemInfo.getMainActivity().ReplaceFragment(screen);
    }

    /**
     * Opens screen on top of the activity's screen, which stays underneath, hidden.
     */
    protected void IntentScreen(ScreenFragment screen) {
        systemInfo.getMainActivity().IntentFragment(screen);
    }

    /**
     * The fragment tag: the class's simple name.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    protected void setCanUseLandscapeOrientation() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
