/*
 * Uses reflection to check that each nested class of R holds ids with the same top sixteen bits,
 * that these bits differ between classes and begin with byte 0x7f, and that no id value appears
 * twice.
 */
package com.evmezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnTypeByteAndNoIdRepeats() throws Exception {
    assertEquals(0x7f0e001d, R.string.app_name);
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      // The unsigned shift keeps the top sixteen bits, so 0x7f0e001d gives 0x7f0e, whose upper
      // byte must then be 0x7f.
      int upper = fields[0].getInt(null) >>> 16;
      assertEquals(type.getSimpleName(), 0x7f, upper >>> 8);
      assertTrue(type.getSimpleName() + " shares its type byte", types.add(upper));
      for (Field field : fields) {
        assertEquals(field.getName(), upper, field.getInt(null) >>> 16);
        assertTrue(field.getName() + " repeats an id", ids.add(field.getInt(null)));
      }
    }
    // Because each type byte must be distinct, this also requires exactly five nested classes.
    assertEquals(5, types.size());
  }
}
