/*
 * Verifies by reflection that all fields in R's nested classes hold distinct ids with top byte
 * 0x7f, that each nested class keeps one shared second byte, and that R has exactly eight nested
 * classes.
 */
package com.sellerex.books104173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueInAppPackageAndShareTheirClassTypeByte() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Class<?>[] types = R.class.getDeclaredClasses();
    for (Class<?> type : types) {
      int firstTypeByte = -1;
      for (Field field : type.getDeclaredFields()) {
        // getInt(null) can only read a static int field; any other kind of field makes the test
        // throw.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertTrue(name + " repeats an id", seen.add(id));
        assertEquals(name + " package", 0x7f, id >>> 24);
        // Takes the second-highest byte, so 0x7f020003 gives 0x02.
        int typeByte = (id >> 16) & 0xff;
        if (firstTypeByte < 0) firstTypeByte = typeByte;
        assertEquals(name + " type", firstTypeByte, typeByte);
      }
    }
    assertEquals(8, types.length);
  }
}
