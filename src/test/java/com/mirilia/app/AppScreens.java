package com.mirilia.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finding what the app shows: its texts, and tapping one as a user would. */
final class AppScreens {
    private AppScreens() {
    }

    /** The shown texts under a view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or fully transparent view is skipped with its whole subtree, to match what a
        // user sees.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView) {
            // Also catches TextView subclasses such as Button and EditText.
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown view with this text, or null. */
    static TextView find(View view, String text) {
        // Unlike texts, this skips only views that are not VISIBLE; a text at alpha 0 is still
        // found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this description (an image's content description), or null. */
    static View described(View view, String description) {
        // Visibility is not checked, so hidden views match too. A view without a description
        // matches only an empty one.
        if (description.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first shown text that something takes a tap on (a label can also stand outside a button). */
    static void tapText(View view, String text) {
        List<TextView> all = new ArrayList<>();
        findAll(view, text, all);
        // Matches are tried in tree order. A label with nothing clickable above it is passed over
        // for the next one.
        for (TextView candidate : all) {
            // Walks up from the text itself to the root; the first clickable view takes the tap.
            for (View v = candidate; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    v.performClick();
                    return;
                }
            }
        }
        // Also thrown when no shown view has this text at all.
        throw new AssertionError("No tap takes " + text);
    }

    private static void findAll(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), text, out);
            }
        }
    }

    /** Taps a view: the nearest clickable one around it takes the tap. */
    static void tap(View view) {
        View target = view;
        while (target != null && !target.isClickable()) {
            // The walk stops at the root, whose parent is not a View.
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            throw new AssertionError("Nothing clickable around " + view);
        }
        // Only one view is clicked: the nearest clickable one, never its ancestors as well.
        target.performClick();
    }
}
