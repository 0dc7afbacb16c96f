/*
 * Holds a list built from a JSON array of pricing phase objects, skipping a null array and any
 * entry that is not a JSON object. findMatchingTypes reads that same list as a table of b_2 pairs
 * to collect classes compatible with a serialized class and a command class.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import g4.b_2;

public final class PricingPhaseList {
    public final ArrayList phases;

    public PricingPhaseList(JSONArray jsonArray) {
        ArrayList list = new ArrayList();
        if (jsonArray != null) {
            int length = jsonArray.length();
            for (int index = 0; index < length; index++) {
                JSONObject optJSONObject = jsonArray.optJSONObject(index);
                if (optJSONObject != null) {
                    list.add(new PricingPhase(optJSONObject));
                }
            }
        }
        phases = list;
    }

    /**
     * Synchronized on this instance and returns a new list on each call, in list order, with each
     * class added at most once.
     */
    public final synchronized ArrayList findMatchingTypes(Class serializedClass, Class commandClass) {
        ArrayList list;
        list = new ArrayList();
        // If the serialized class already is a command class, that single answer is returned and
        // the table is not scanned.
        if (commandClass.isAssignableFrom(serializedClass)) {
            list.add(commandClass);
            return list;
        }
        Iterator it = phases.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // Entries of any other type, such as PricingPhase objects, are skipped.
            if (!(item instanceof b_2)) {
                continue;
            }
            b_2 next = (b_2) item;
            if (next.a.isAssignableFrom(serializedClass) && commandClass.isAssignableFrom(next.b) && !list.contains(next.b)) {
                list.add(next.b);
            }
        }
        return list;
    }

    /**
     * Both branches leave phases as a new empty list, whatever variant is passed.
     */
    public PricingPhaseList(int variant) {
        if (variant != 2) {
            phases = new ArrayList();
            return;
        }
        phases = new ArrayList();
    }
}
