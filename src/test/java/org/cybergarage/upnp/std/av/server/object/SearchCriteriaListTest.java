/*
 * Tests SearchCriteriaList.compare against one capability for "dc:title" that matches exactly when
 * a criterion's value is "yes". The criteria come from strings of the form "property value
 * [logic]", where "-" means no property. Criteria joined by "and" must all match, and such groups
 * are joined by "or". The last test checks lookup of a criterion by property and
 * SubscriberList.getSubscriber on a list that holds a non-subscriber.
 */
package org.cybergarage.upnp.std.av.server.object;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cybergarage.upnp.event.Subscriber;
import org.cybergarage.upnp.event.SubscriberList;
import org.junit.Test;

public class SearchCriteriaListTest {
    /**
     * One empty node and one capability list are shared by every test, since compare here depends
     * only on the criterion's value.
     */
    private static final ContentNode NODE = new ContentNode();
    private static final SearchCapList CAPS = new SearchCapList();

    static {
        // Compares by the criterion's value alone: "yes" matches
        CAPS.add(new SearchCap() {
            @Override
            public String getPropertyName() {
                return "dc:title";
            }

            @Override
            public boolean compare(SearchCriteria searchCriteria, ContentNode contentNode) {
                return searchCriteria.getValue().equals("yes");
            }
        });
    }

    private static SearchCriteriaList list(String... criteria) {
        SearchCriteriaList list = new SearchCriteriaList();
        for (String text : criteria) {
            String[] parts = text.split(" ");
            SearchCriteria criterion = new SearchCriteria();
            // Each criterion uses the "=" operation, and a missing third word leaves its logic
            // null.
            criterion.setProperty(parts[0].equals("-") ? null : parts[0]);
            criterion.setOperation("=");
            criterion.setValue(parts[1]);
            criterion.setLogic(parts.length > 2 ? parts[2] : null);
            list.add(criterion);
        }
        return list;
    }

    @Test
    public void andJoinedCriteriaFoldIntoTheNextAndTheGroupsAreOred() {
        assertTrue(list("dc:title yes and", "dc:title yes").compare(NODE, CAPS));
        assertFalse(list("dc:title yes and", "dc:title no").compare(NODE, CAPS));
        // (yes and no) or no is false.
        assertFalse(list("dc:title yes and", "dc:title no or", "dc:title no").compare(NODE, CAPS));
        // (no and no) or yes is true.
        assertTrue(list("dc:title no and", "dc:title no or", "dc:title yes").compare(NODE, CAPS));
        // no or (yes and yes) is true, and a list with no criteria matches nothing.
        assertTrue(list("dc:title no or", "dc:title yes and", "dc:title yes").compare(NODE, CAPS));
        assertFalse(list().compare(NODE, CAPS));
    }

    @Test
    public void aCriterionWithoutPropertyOrCapabilityMatches() {
        // A criterion with no property, or with a property that no capability covers, such as
        // "upnp:class", counts as a match even with the value "no".
        assertTrue(list("- no").compare(NODE, CAPS));
        assertTrue(list("upnp:class no").compare(NODE, CAPS));
        // Such a criterion still fails when it is joined by "and" to a failing dc:title criterion.
        assertFalse(list("upnp:class no and", "dc:title no").compare(NODE, CAPS));
    }

    @Test
    public void criteriaAreFoundByPropertyAndSubscribersOnlyInRange() {
        SearchCriteriaList list = list("dc:title no", "upnp:class no", "upnp:class yes");
        // The first criterion with the property is returned, index 1 rather than 2, and an unknown
        // or null property gives null.
        assertSame(list.get(1), list.getSearchCriteria("upnp:class"));
        assertNull(list.getSearchCriteria("dc:creator"));
        assertNull(list.getSearchCriteria(null));

        SubscriberList subscribers = new SubscriberList();
        Subscriber subscriber = new Subscriber();
        subscribers.add(subscriber);
        // A non-Subscriber entry reads back as null, as does an index past the end.
        subscribers.add("not a subscriber");
        assertSame(subscriber, subscribers.getSubscriber(0));
        assertNull(subscribers.getSubscriber(1));
        assertNull(subscribers.getSubscriber(2));
    }
}
