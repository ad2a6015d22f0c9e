/*
 * Checks the partners' customer screens against the BackendServer's store, logging in through
 * SignInTest's helpers. It covers a member sending a customer who shows in the member's list once
 * the customer has bought, and the totals of a member's and a non-member's lists. It also covers
 * refusals for empty fields and for a customer the server already holds. sendCustomer and myList
 * hold the steps the tests share.
 */
package app.pririlor;

import android.app.Activity;
import android.widget.TextView;

import app.pririlor.entities.Purchase;
import app.pririlor.ui.activities.CustomerListActivity;
import app.pririlor.ui.activities.MemberListMainActivity;
import app.pririlor.ui.activities.SendCustomerActivity;

import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Test;

import java.util.List;

import static app.pririlor.SignInTest.OMAR;
import static app.pririlor.SignInTest.SARA;
import static app.pririlor.SignInTest.confirm;
import static app.pririlor.SignInTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The partners' customers: send a customer, the lists of members and of other partners. */
public class CustomersTest extends AppTestBase {

    @Test
    public void memberSendsACustomerWhoShowsInTheListOnceItBuys() {
        Activity send = sendCustomer("Hawre Aziz", "07709999999");
        assertTrue(waitFor(() -> dialogTexts().contains("Success")));
        // Both fields are emptied after success, which makes the concatenation empty.
        assertEquals("", text(send, R.id.nameEditText) + text(send, R.id.phoneEditText));
        JsonObject row = backend.store.rowWith("users", "mobile", "07709999999");
        assertEquals("Hawre Aziz", row.get("name").getAsString());
        // The server stores the new customer under member_id 1.
        assertEquals(1, row.get("member_id").getAsInt());
        // The company records the customer's first purchase.
        row.addProperty("is_purchased", 1);
        row.addProperty("member_cash", "5");
        confirm(this);
        host.tap(send.findViewById(R.id.backBtn));
        Activity list = myList();
        host.tap(list.findViewById(R.id.customersTab));
        assertTrue(waitFor(() -> texts(list).contains("Hawre Aziz") && texts(list).contains("45 $")));
    }

    @Test
    public void memberListTotalsThePurchasesAndTheCashOfCustomersWhoBought() {
        logIn(this, SARA, "member123");
        Activity list = myList();
        assertTrue(list instanceof MemberListMainActivity);
        // The purchases tab shows each purchase's date, discount and amount, together with the
        // total 330.0 $.
        assertTrue(waitFor(() -> texts(list).containsAll(List.of("2024-02-21 10:00:00", "5 %", "200 $"))));
        assertTrue(texts(list).contains("330.0 $"));
        host.tap(list.findViewById(R.id.customersTab));
        assertTrue(waitFor(() -> texts(list).containsAll(List.of("Omar Ali", "Number of visited :3", "25 $", "Dilan Rauf"))));
        assertTrue(texts(list).contains("40 $"));
        // A customer of the member who has not bought is left out of the customers tab.
        assertFalse(texts(list).contains("Lana Hassan"));
    }

    @Test
    public void cashOfCustomersIsTotalledExactly() {
        // As doubles, 0.1 + 0.2 gives 0.30000000000000004. The list must show 0.3 $, so the sum
        // must not carry that error.
        backend.store.rowWith("users", "email", OMAR).addProperty("member_cash", "0.1");
        backend.store.rowWith("users", "email", "dilan@partner.example").addProperty("member_cash", "0.2");
        logIn(this, SARA, "member123");
        Activity list = myList();
        host.tap(list.findViewById(R.id.customersTab));
        assertTrue(waitFor(() -> texts(list).contains("Dilan Rauf")));
        assertTrue(texts(list).contains("0.3 $"));
    }

    @Test
    public void nonMemberListShowsPurchasesWithATotalThatFollowsTheTable() {
        logIn(this, OMAR, "customer123");
        Activity list = myList();
        assertTrue(list instanceof CustomerListActivity);
        assertTrue(waitFor(() -> texts(list).containsAll(List.of("100 $", "10 %", "50 $"))));
        // The total takes each discount off its amount: 100 at 10 % gives 90, plus 50 gives 140.0.
        assertEquals("140.0 $", text(list, R.id.valueTextView));
        Purchase added = new Purchase();
        added.setId(9);
        added.setAmount("60");
        added.setDiscount(50);
        // The purchase is written straight into Realm rather than through the server, to show that
        // the list and its total follow the table.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(added);
        realm.commitTransaction();
        assertTrue(waitFor(() -> texts(list).contains("60 $")));
        // An amount of 60 at a 50 % discount adds 30, so the total goes from 140.0 to 170.0.
        assertEquals("170.0 $", text(list, R.id.valueTextView));
    }

    @Test
    public void emptyCustomerFieldsAreRefused() {
        Activity send = sendCustomer(" ", "");
        assertEquals("Empty Filed", ((TextView) send.findViewById(R.id.nameEditText)).getError().toString());
        assertEquals("Empty Filed", ((TextView) send.findViewById(R.id.phoneEditText)).getError().toString());
        // Four is the number of users in the seed data, so nothing was added.
        assertEquals(4, backend.store.list("users").size());
    }

    @Test
    public void aCustomerTheServerHoldsShowsThe409Message() {
        // The phone belongs to a user the server already holds, and the message of the server's
        // 409 answer must show in a dialog.
        sendCustomer("Lana", "07701000003");
        assertTrue(waitFor(() -> dialogTexts().contains("Email is already exists")));
        assertEquals(4, backend.store.list("users").size());
    }

    /** Logs Sara in, opens the send-customer screen from her menu and sends the form. */
    Activity sendCustomer(String name, String phone) {
        // logIn returns the screen it ends on, whose menu holds the send-customer entry.
        host.tap(logIn(this, SARA, "member123").findViewById(R.id.sendCustomerMenuRippleView));
        Activity send = host.current();
        assertTrue(send instanceof SendCustomerActivity);
        ((TextView) send.findViewById(R.id.nameEditText)).setText(name);
        ((TextView) send.findViewById(R.id.phoneEditText)).setText(phone);
        host.tap(send.findViewById(R.id.registerBtn));
        return send;
    }

    /** Taps "my list" in the partners' home menu. */
    Activity myList() {
        // Which screen opens depends on the account: a member gets MemberListMainActivity and a
        // non-member gets CustomerListActivity, as the tests check.
        host.tap(host.current().findViewById(R.id.myListMenuRippleView));
        return host.current();
    }
}
