package com.google.firebase.firestore.auth;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;

import command.ViewCommand;

// The receiver is a FirebaseAuthCredentialsProvider for then() and a SideSheetBehavior for j().
public final class c_2 implements Continuation, ViewCommand {
    public final Object target;
    public final int state;

    /**
     * The int is passed unchanged to whichever call runs, and target must be the type that method
     * casts to, or a ClassCastException is thrown.
     */
    public c_2(Object target, int state) {
        this.target = target;
        this.state = state;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.target, this.state, task);
    }

    @Override // command.ViewCommand
    public boolean j(View view) {
        ((SideSheetBehavior) this.target).setState(this.state);
        return true;
    }
}
