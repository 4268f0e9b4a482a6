/*
 * Draws a Box holding the text "Thread Screen" in the getHeading_M style, unless the change flags
 * and composer allow it to skip the work. The invoke method takes a composer and an integer of
 * change flags, then opens groups with fixed integer keys. It reads density, layout direction and
 * view configuration from composition locals before it creates or reuses the layout node, and
 * afterwards writes those values into the node. The heading is then placed through an alignment
 * modifier. Both branches return vc5.a.
 */
package com.dravivan.android.community.thread;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Lambda;

import unnamed.a06;
import unnamed.f90;
import unnamed.fm1;
import unnamed.gg;
import unnamed.h90;
import unnamed.hm1;
import unnamed.i7;
import unnamed.is;
import unnamed.jb;
import unnamed.k03;
import unnamed.ko0;
import unnamed.nk4;
import unnamed.pl1;
import unnamed.qp;
import unnamed.s15;
import unnamed.tj5;
import unnamed.vc5;
import unnamed.w53;
import unnamed.x8;
import unnamed.y92;

final class ComposableSingletons$ThreadScreenKt$1 extends Lambda implements fm1 {
    /**
     * Single shared instance; ComposableSingletons$ThreadScreenKt wraps this one object rather
     * than a new lambda each time.
     */
    public static final ComposableSingletons$ThreadScreenKt$1 INSTANCE = new ComposableSingletons$ThreadScreenKt$1();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h90 composer = (h90) composerArg;
        // Skip recomposition when nothing changed
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.s()) {
            // Reached only when the flags masked with 0xb equal 2 and composer.s() is true: for
            // example 2 & 0xb = 2 can skip, while 3 & 0xb = 3 always draws.
            composer.x();
        } else {
            hm1 composerMarker = ComposerKt.a;
            w53 modifier = SizeKt.f(w53.a.b);
            // Full-size Box layout node
            composer.e(733328855);
            k03 measurePolicy = BoxKt.c(((i7.a) null).a, false, composer);
            composer.e(-1323940314);
            // These locals are read before the node exists because they are written into it by the
            // Updater calls below.
            ko0 density = (ko0) composer.w(CompositionLocalsKt.e);
            LayoutDirection direction = (LayoutDirection) composer.w(CompositionLocalsKt.k);
            tj5 viewConfiguration = (tj5) composer.w(CompositionLocalsKt.o);
            pl1<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            f90 skippableUpdate = LayoutKt.b(modifier);
            if (!(composer.u() instanceof gg)) {
                y92.f1();
                throw null;
            }
            composer.r();
            // Only this branch hands nodeFactory to the composer; the other branch calls
            // composer.z() with no factory.
            if (composer.l()) {
                composer.m(nodeFactory);
            } else {
                composer.z();
            }
            composer.t();
            // Measure policy, density and layout direction each use their own
            // ComposeUiNode.Companion setter, while the view configuration goes through jb.d,
            // whose result is passed on to the lambda from LayoutKt.b.
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.b(composer, density, ComposeUiNode.Companion.d);
            Updater.b(composer, direction, ComposeUiNode.Companion.f);
            nk4 skippableComposer = jb.d(composer, viewConfiguration, ComposeUiNode.Companion.g, composer);
            Integer changed = 0;
            ((ComposableLambdaImpl) skippableUpdate).invoke(skippableComposer, composer, changed);
            composer.e(2058660585);
            composer.e(-2137368960);
            // Centered heading text inside the Box
            s15 headingStyle = a06.t0(composer).getHeading_M();
            qp center = ((i7.a) null).e;
            is alignModifier = new is(center, InspectableValueKt.a);
            // Apart from the literal text, only alignModifier and headingStyle are supplied; the
            // remaining arguments are zeros, nulls and false, followed by 6, 0 and 32764.
            TextKt.c("Thread Screen", alignModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    headingStyle, composer, 6, 0, 32764);
            x8.j(composer);
        }
        return vc5.a;
    }

    public ComposableSingletons$ThreadScreenKt$1() {
        // Arity 2 matches invoke's two arguments, the composer and the change flags.
        super(2);
    }
}
