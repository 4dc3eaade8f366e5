package com.google.android.gms.tasks;

/** Stand-in for Play services' Continuation: what follows a finished task. */
public interface Continuation {
    Object then(Task task);
}
