package app.health;

import android.util.Log;

import app.convert.NotificationBuilder;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import support.ErrorBoxer;

import replies.PrimitiveBoxer;

import sc.s_2;

import sncf.connect.tech.eventide.r_2;

/**
 * Callback that takes a Result and answers the channel reply exactly once, either with the wrapped
 * error or with the boxed success value. caseIndex decides the success type and the error format.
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
      // present, otherwise reply with the value. Cases 0 to 4 use this file's error formats, and
      // cases 5 and up plus default use NotificationBuilder.wrapError.
      switch (caseIndex) {
         case 0:
            Object obj = ((Result)outcome).b();
            BasicMessageChannel.Reply reply = this.reply;
            Throwable throwable = Result.a(obj);
            // The failure branch runs before any cast, so a failed Result never reaches the typed
            // casts below.
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                // A Failure value becomes null before the cast, so the cast to the success type
                // cannot throw on it.
                reply.reply(PrimitiveBoxer.box((HealthAuthorizationResult)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 1:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
               // This call has no success value, so success is answered with a boxed null.
               reply.reply(PrimitiveBoxer.box(null));
            }

            return s_2.a;
         case 2:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((Boolean)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 3:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(ErrorBoxer.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((HealthQueryResult)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 4:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               // Builds a three-part error by hand: the exception's simple class name, its
               // toString, and one string that joins the cause and the full stack trace.
               String[] errorParts = new String[3];
               errorParts[0] = throwable.getClass().getSimpleName();
               errorParts[1] = throwable.toString();
               Throwable cause = throwable.getCause();
               String stackTrace = Log.getStackTraceString(throwable);
               errorParts[2] = "Cause: " + cause + ", Stacktrace: " + stackTrace;
                reply.reply(kotlin.collections.q_2.Q(errorParts));
            } else {
               reply.reply(PrimitiveBoxer.box((String)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 5:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               // From case 5 on, errors are wrapped by NotificationBuilder instead of
               // PigeonValues.
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((List)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 6:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
               reply.reply(PrimitiveBoxer.box(null));
            }

            return s_2.a;
         case 7:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((r_2)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 8:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((r_2)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 9:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((r_2)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 10:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((r_2)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 11:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((List)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 12:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
                reply.reply(PrimitiveBoxer.box((r_2)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         case 13:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));

            } else {
                reply.reply(PrimitiveBoxer.box((sncf.connect.tech.eventide.c)(obj instanceof Result.Failure ? null : obj)));
            }

            return s_2.a;
         default:
            obj = ((Result)outcome).b();
            reply = this.reply;
            throwable = Result.a(obj);
            if (throwable != null) {
               reply.reply(NotificationBuilder.wrapError(throwable));
            } else {
               // Any caseIndex above 13 ends here and treats success as having no value.
               reply.reply(PrimitiveBoxer.box(null));
            }

            return s_2.a;
      }
   }
}
