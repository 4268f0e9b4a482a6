/*
 * Zero-argument factory in the same pattern as a_2. Here p chooses among PageControl,
 * ParentComponent, Scroll, SelectOption, Separator, Spacer, Stack and Styled calls. Indices 0 to
 * 28 are fixed and any other p reaches Styled.c. Class c in this package calls Styled.a and
 * Styled.b at its indices 0 and 1.
 */
package io.fenteno.internal.presentation.models;

import kotlin.jvm.functions.Function0;

public final class b
	implements Function0
{
	public final int p;

	public b(int i)
	{
		this.p = i;
	}

	public Object invoke()
	{
		switch (this.p)
		{
			// Indices 0 and 1 call the two PageControl methods that a_2 never reaches.
			case 0:
				return PageControl.j();
			case 1:
				return PageControl.l();
			case 2:
				return ParentComponent.m();
			case 3:
				return ParentComponent.l();
			case 4:
				return ParentComponent.n();
			case 5:
				return ParentComponent.i();
			case 6:
				return ParentComponent.j();
			case 7:
				return ParentComponent.k();
			case 8:
				return Scroll.n();
			case 9:
				return Scroll.j();
			case 10:
				return Scroll.m();
			case 11:
				return Scroll.i();
			case 12:
				return Scroll.l();
			case 13:
				return Scroll.k();
			case 14:
				return SelectOption.a();
			case 15:
				return Separator.k();
			case 16:
				return Separator.l();
			case 17:
				return Separator.j();
			case 18:
				return Separator.i();
			case 19:
				return Spacer.i();
			case 20:
				return Spacer.k();
			case 21:
				return Spacer.l();
			case 22:
				return Spacer.j();
			case 23:
				return Stack.p();
			case 24:
				return Stack.t();
			case 25:
				return Stack.s();
			case 26:
				return Stack.o();
			case 27:
				return Stack.q();
			case 28:
				return Stack.r();
			default:
				return Styled.c();
		}
	}
}
