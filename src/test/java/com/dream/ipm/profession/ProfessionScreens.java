package com.dream.ipm.profession;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.R;
import com.dream.ipm.profession.model.ProfessionModel;
import com.dream.ipm.startup.StartupActivity;
import com.dream.ipm.testsupport.AppScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the profession part's tests share beyond AppScreens: the program's first start, screens started from
 * the intents the app starts, and a click that reaches a list row.
 */
public final class ProfessionScreens extends AppScreens {

    private ProfessionScreens() {
    }

    /**
     * The program's first start: StartupActivity copies the bundled database, whose business table the choosers read.
     * It is then left, so its splash delay (two seconds on a real thread) starts no screen amid the test's own.
     */
    public static void firstStart() {
        Robolectric.buildActivity(StartupActivity.class).create().destroy();
        idle();
    }

    /** Starts the activity the application context started last. */
    public static <T extends Activity> T nextFromApp(Class<T> type) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent intent(Class<? extends Activity> host, Class<?> fragment, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        intent.putExtra("intent_fragment_name", fragment);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /** Clicks the view (or its nearest ancestor, or the list row) that takes the click for the view showing this text. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        idle();
    }

    /** The agent as the professionals list hands it to the agent's page. */
    public static AgentDetailFragment.AgentDetailInfo agent(String fuid, String fname, String frealname, double price, int serviceId) {
        ProfessionModel person = new ProfessionModel();
        person.setFuid(fuid);
        person.setFname(fname);
        person.setFrealname(frealname);
        person.setFprice(price);
        person.setFagencisid(1);
        AgentDetailFragment.AgentDetailInfo info = new AgentDetailFragment.AgentDetailInfo();
        info.person = person;
        info.serviceId = serviceId;
        info.numOrder = 1;
        return info;
    }

    /**
     * Opens the order page for the agent and, no business being chosen yet, picks the price row
     * from the agent's prices that it offers first.
     */
    public static MakeOrderActivity hireFor(AgentDetailFragment.AgentDetailInfo agent, String priceRow) {
        Bundle extras = new Bundle();
        extras.putSerializable(AgentDetailFragment.TAG, agent);
        MakeOrderActivity page = Robolectric.buildActivity(MakeOrderActivity.class,
                intent(MakeOrderActivity.class, AgentDetailFragment.class, extras)).setup().get();
        idle();
        page.findViewById(R.id.btn_serve).performClick();
        Intent select = shadowOf(page).getNextStartedActivity();
        MakeOrderActivity prices = Robolectric.buildActivity(MakeOrderActivity.class, select).setup().get();
        waitUntil(() -> withText(root(prices), priceRow) != null);
        click(root(prices), priceRow);
        shadowOf(page).receiveResult(select, Activity.RESULT_OK, shadowOf(prices).getResultIntent());
        return page;
    }
}
