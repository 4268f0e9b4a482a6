/*
 * Zero-argument factory whose constant p picks one static call among Frame, HStack, Highlight,
 * Image, Label, Loader, Lottie and PageControl, and returns that call's result. Indices 0 to 28
 * each name a fixed method, and any other p, negatives included, reaches PageControl.i. An index
 * has meaning only within this class: p = 20 here calls Loader.l.
 */
package io.fenteno.internal.presentation.models;

import kotlin.jvm.functions.Function0;

public final class a_2
	implements Function0
{
	public final int p;

	public a_2(int i)
	{
		this.p = i;
	}

	public Object invoke()
	{
		switch (this.p)
		{
			case 0:
				return Frame.s();
			case 1:
				return Frame.q();
			case 2:
				return Frame.p();
			case 3:
				return HStack.y();
			case 4:
				return HStack.v();
			case 5:
				return HStack.x();
			case 6:
				return HStack.w();
			case 7:
				return HStack.u();
			case 8:
				return Highlight.d();
			case 9:
				return Highlight.e();
			case 10:
				return Image.i();
			case 11:
				return Image.k();
			case 12:
				return Image.j();
			case 13:
				return Image.m();
			case 14:
				return Image.l();
			case 15:
				return Label.j();
			case 16:
				return Label.l();
			case 17:
				return Label.k();
			case 18:
				return Label.i();
			case 19:
				return Label.m();
			case 20:
				return Loader.l();
			case 21:
				return Loader.k();
			case 22:
				return Loader.i();
			case 23:
				return Loader.j();
			case 24:
				return Lottie.l();
			case 25:
				return Lottie.i();
			case 26:
				return Lottie.k();
			case 27:
				return Lottie.j();
			case 28:
				return PageControl.k();
			// PageControl.k at 28 and PageControl.i here are this class's only PageControl calls,
			// while b in this package calls PageControl.j and PageControl.l.
			default:
				return PageControl.i();
		}
	}
}
