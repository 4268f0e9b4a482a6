/*
 * Sends the result of an asynchronous host call back to Dart through a BasicMessageChannel reply.
 * An instance is built with the channel's Reply and a case index and is invoked with the outcome.
 * invoke splits the outcome into a value and an error through ResultValues, then replies either
 * with an error list or with the value wrapped by ErrorBoxer.wrapResult, cast to the type that
 * case expects. The return value is always Unit.INSTANCE.
 */
package app.health;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import support.ErrorBoxer;

import sncf.connect.tech.eventide.Event;

/**
 * Implements Function1 so an instance can be passed as a Kotlin callback that receives the call's
 * outcome.
 */
public final class ReplyResultHandler implements Function1 {
   public final BasicMessageChannel.Reply reply;
   // Selects which result type is sent back and how errors are wrapped.
   public final int caseIndex;

   public ReplyResultHandler(final BasicMessageChannel.Reply reply, int caseIndex) {
       this.caseIndex = caseIndex;
       this.reply = reply;
   }

   @Override
   public Object invoke(Object outcome) {
      // Every case follows the same steps: unwrap the value, reply with an error if a throwable is
      // present, otherwise reply with the value. Cases 0 to 3 and 5 and up wrap errors with
      // ErrorBoxer.wrapError; case 4 builds its error by hand.
      switch (caseIndex) {
         case 0:
            // obj, reply and throwable are declared in this case and reused by the later ones.
            // This is legal because all cases share one switch block scope, and each case assigns
            // them before reading them.
            Object obj = ResultValues.valueOf(outcome);
            BasicMessageChannel.Reply reply = this.reply;
            Throwable throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                // A value that is a Result.Failure becomes null before the cast, so only a
                // non-failure value reaches the HealthAuthorizationResult cast; a value of any
                // other type would throw ClassCastException here.
                reply.reply(ErrorBoxer.wrapResult((HealthAuthorizationResult)(obj instanceof Result.Failure ? null : obj)));
            }

            // Unit.INSTANCE satisfies the Function1 return type; callers get nothing else from it.
            return Unit.INSTANCE;
         case 1:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
               // obj is not used here; wrapResult receives null whatever the call returned.
               reply.reply(ErrorBoxer.wrapResult(null));
            }

            return Unit.INSTANCE;
         case 2:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                // Boolean answer; a null value passes the cast unchanged.
                reply.reply(ErrorBoxer.wrapResult((Boolean)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 3:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(ErrorBoxer.wrapResult((HealthAuthorizationStatus)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 4:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               // Three strings in order: the simple class name, toString, then the cause and the
               // full stack trace. For an IllegalStateException with message x and no cause, this
               // gives IllegalStateException, then java.lang.IllegalStateException: x, then Cause:
               // null, Stacktrace: followed by the trace text.
               String[] errorParts = new String[3];
               errorParts[0] = throwable.getClass().getSimpleName();
               errorParts[1] = throwable.toString();
               Throwable cause = throwable.getCause();
               String stackTrace = Log.getStackTraceString(throwable);
               errorParts[2] = "Cause: " + cause + ", Stacktrace: " + stackTrace;
                // Arrays.asList gives a fixed-size list backed by errorParts, which is passed
                // straight to reply.
                reply.reply(java.util.Arrays.asList(errorParts));
            } else {
               // On success the String value is wrapped the same way as in the other cases.
               reply.reply(ErrorBoxer.wrapResult((String)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 5:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                // Cases 5 and 11 both send a raw List; this cast does not check the element types.
                reply.reply(ErrorBoxer.wrapResult((List)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 6:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
               // Same null-result reply as case 1 and the default case.
               reply.reply(ErrorBoxer.wrapResult(null));
            }

            return Unit.INSTANCE;
         case 7:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                // Cases 7 through 10 and case 12 all cast to Event, so their handling here is
                // identical.
                reply.reply(ErrorBoxer.wrapResult((Event)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 8:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(ErrorBoxer.wrapResult((Event)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 9:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(ErrorBoxer.wrapResult((Event)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 10:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(ErrorBoxer.wrapResult((Event)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 11:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(ErrorBoxer.wrapResult((List)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 12:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(ErrorBoxer.wrapResult((Event)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         case 13:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));

            } else {
                // Case 13 is the only one that expects a Calendar value.
                reply.reply(ErrorBoxer.wrapResult((sncf.connect.tech.eventide.Calendar)(obj instanceof Result.Failure ? null : obj)));
            }

            return Unit.INSTANCE;
         // Any caseIndex above 13 or below 0 lands here and replies with a null result, whatever
         // the call returned.
         default:
            obj = ResultValues.valueOf(outcome);
            reply = this.reply;
            throwable = ResultValues.errorOf(outcome);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
               reply.reply(ErrorBoxer.wrapResult(null));
            }

            return Unit.INSTANCE;
      }
   }
}
