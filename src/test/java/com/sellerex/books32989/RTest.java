/*
 * Uses reflection over R's nested classes to check each static int id. Every id must start with
 * byte 0x7f, ids within one class must share one type byte, and no id may repeat. Eight distinct
 * type bytes must appear overall.
 */
package com.sellerex.books32989;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void idsCarryAppPackageOneTypePerClassAndNoRepeats() throws Exception {
		Set<Integer> seen = new HashSet<>();
		Set<Integer> types = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			Set<Integer> classTypes = new HashSet<>();
			for (Field f : c.getDeclaredFields()) {
				// Passing null reads a static field, so every declared field must be a static int
				// or this call throws.
				int id = f.getInt(null);
				assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
				// Shift binds tighter than the mask, so this takes the second byte; for example
				// 0x7f030001 gives type 3.
				classTypes.add(id >> 16 & 0xff);
				assertTrue("repeated id " + f.getName(), seen.add(id));
			}
			assertEquals(c.getSimpleName() + " types", 1, classTypes.size());
			// addAll returns false when that type already came from an earlier class, so two
			// classes sharing a type fail here.
			assertTrue(c.getSimpleName() + " shares a type", types.addAll(classTypes));
		}
		assertEquals(8, types.size());
	}
}
