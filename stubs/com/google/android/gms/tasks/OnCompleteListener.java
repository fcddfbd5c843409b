// Stand-in for Google Play services tasks (not available here): told when a Task is complete,
// whether it succeeded or failed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
