/*
 * Exercises the application's TranslatedDataDao against the real database: insert, load, update,
 * delete by key and delete all.
 */
package com.galrivia.translatecnen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galrivia.translatecnen.Entity.TranslatedData;
import com.galrivia.translatecnen.gen.TranslatedDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Storing translations through the application's DAO. */
@RunWith(RobolectricTestRunner.class)
public class TranslatedDataDaoTest {

    @Test
    public void insertsLoadsUpdatesAndDeletesRows() {
        TranslatedDataDao dao = MyApplication.getInstances().getTranslatedDataDao();
        // Inserting with a null id lets the database assign the key, which insert returns.
        long first = dao.insert(new TranslatedData(null, 1, "Good morning", 0, "Selamat pagi"));
        long second = dao.insert(new TranslatedData(null, 0, null, 1, "Thank you"));

        // Clears the session's identity cache, so the next load reads the row from the database
        // instead of returning the object just inserted.
        dao.detachAll();
        TranslatedData loaded = dao.load(second);
        // A null source string survives the round trip as null.
        assertNull(loaded.getSourceString());
        assertEquals(0, loaded.getSourceIndex());
        assertEquals(1, loaded.getTargetIndex());
        assertEquals("Thank you", loaded.getTargetString());

        loaded.setTargetString("Thanks");
        dao.update(loaded);
        dao.detachAll();
        assertEquals("Thanks", dao.load(second).getTargetString());
        assertEquals("Good morning", dao.load(first).getSourceString());

        dao.deleteByKey(first);
        assertNull(dao.load(first));
        // Only the second row is left.
        assertEquals(1, dao.count());
        dao.deleteAll();
        assertEquals(0, dao.count());
    }
}
