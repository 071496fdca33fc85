/*
 * A Function1 whose invoke runs one of three bodies chosen by kind, casting target and argument to
 * whatever that body needs.
 */
package app.handlers;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Field;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.cache.DiskLruCache;

import support.ResumeRunnable;

public final class SwitchedFunction implements Function1 {
   // selects which function body runs
   public final int kind;
   public final Object argument;
    public final Object target;


   public SwitchedFunction(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 removes the pending ResumeRunnable from the dispatcher's handler and returns Unit.
      // Kind 1 evaluates the Field against the context for the passed document. The value
      // parameter is read only by kind 1.
      switch(this.kind) {
      case 0:
         HandlerDispatcher dispatcher = (HandlerDispatcher)this.target;
         ResumeRunnable resumeRunnable = (ResumeRunnable)this.argument;
         dispatcher.handler.removeCallbacks(resumeRunnable);
         return Unit.INSTANCE;
      case 1:
         return Field.a((Field)this.target, (EvaluationContext)this.argument, (MutableDocument)value);
      // Every kind other than 0 and 1 lands here: the editor is detached under the cache lock.
      default:
         // For this kind, target is the object whose monitor is held and argument is the editor.
         synchronized (this.target) { ((DiskLruCache.Editor) this.argument).detach$okhttp(); } return Unit.INSTANCE;
      }
   }
}
