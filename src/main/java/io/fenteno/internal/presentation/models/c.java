package io.fenteno.internal.presentation.models;

import io.fenteno.models.ExposureUnit;
import io.fenteno.models.ExposureWindow;
import io.fenteno.models.FrequencyCap;
import io.fenteno.models.FrequencyUnit;
import io.fenteno.models.HeaderButton;
import io.fenteno.models.ImpressionCap;
import io.fenteno.models.ImpressionUnit;
import io.fenteno.models.PLYApiError;
import io.fenteno.models.PLYAsset;
import io.fenteno.models.PLYAssetType;
import io.fenteno.models.PLYConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory selected by p. Indices 0 to 10 call types in this package, 11 to 28 call
 * io.fenteno.models types, and any other p, negatives included, reaches PLYConfiguration.d. An
 * index has meaning only within its own class: p = 5 here calls VStack.w, while p = 5 in b calls
 * ParentComponent.i.
 */
public final class c
	implements Function0
{
	public final int p;

	public c(int i)
	{
		this.p = i;
	}

	public Object invoke()
	{
		switch (this.p)
		{
			case 0:
				return Styled.a();
			case 1:
				return Styled.b();
			case 2:
				return VStack.x();
			case 3:
				return VStack.y();
			case 4:
				return VStack.v();
			case 5:
				return VStack.w();
			case 6:
				return VStack.u();
			case 7:
				return Video.i();
			case 8:
				return Video.l();
			case 9:
				return Video.j();
			case 10:
				return Video.k();
			case 11:
				return ExposureUnit.a();
			case 12:
				return ExposureWindow.a();
			case 13:
				return FrequencyCap.a();
			case 14:
				return FrequencyUnit.a();
			case 15:
				return HeaderButton.b();
			case 16:
				return HeaderButton.a();
			case 17:
				return HeaderButton.c();
			case 18:
				return ImpressionCap.a();
			case 19:
				return ImpressionUnit.a();
			case 20:
				return PLYApiError.a();
			case 21:
				return PLYAsset.a();
			case 22:
				return PLYAssetType.a();
			case 23:
				return PLYConfiguration.c();
			case 24:
				return PLYConfiguration.a();
			case 25:
				return PLYConfiguration.g();
			case 26:
				return PLYConfiguration.i();
			case 27:
				return PLYConfiguration.k();
			case 28:
				return PLYConfiguration.b();
			default:
				return PLYConfiguration.d();
		}
	}
}
