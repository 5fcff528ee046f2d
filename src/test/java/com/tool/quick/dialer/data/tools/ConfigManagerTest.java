/*
 * Checks that a services order written through the shared ConfigManager instance is read back
 * unchanged by a newly constructed one, so the order outlives the instance.
 */
package com.tool.quick.dialer.data.tools;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

	@Test
	public void writtenServicesOrderIsReadBackByANewInstance() {
		Context context = RuntimeEnvironment.getApplication();
		// Builds a reversed order for 22 entries: order[0] is 21 and order[21] is 0.
		int[] order = new int[22];
		for (int i = 0; i < order.length; i++) {
			order[i] = order.length - 1 - i;
		}
		ConfigManager.getInstance(context).writeServicesOrder(order);

		assertArrayEquals(order, new ConfigManager(context).getServicesOrder());
	}
}
