/*
 * Checks the order DAO against an in-memory Room database under Robolectric: one insert, a read of
 * every row, and a bulk delete. The database is closed in a finally block, so a failed assertion
 * still releases it. It also checks that the database hands back the same DAO object on repeated
 * calls.
 */
package com.fg.zjz.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.app.dao.OrderDao;
import com.fg.zjz.entity.OrderEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDaoTest {
    @Test
    public void insertReadDeleteRoundTrip() {
        // Room finds AppDatabase_Impl by name, as the app's own builder does.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        try {
            OrderDao dao = db.getDao();
            assertSame(dao, db.getDao());

            long id = dao.insertOrder(new OrderEntity("一寸", 990, "NO-1", "2024-01-02 03:04", "/p/1.jpg"));
            // Room returns the new row id from an insert, so a positive value shows that a row was
            // written.
            assertTrue(id > 0);

            List<OrderEntity> orders = dao.getAllOrders();
            assertEquals(1, orders.size());
            OrderEntity read = orders.get(0);
            assertEquals(new OrderEntity("一寸", 990, "NO-1", "2024-01-02 03:04", "/p/1.jpg"), read);
            assertEquals(id, read.getId());

            dao.deleteAll();
            assertEquals(0, dao.getAllOrders().size());
        } finally {
            db.close();
        }
    }
}
