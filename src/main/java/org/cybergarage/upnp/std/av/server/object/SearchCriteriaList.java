/*
 * Holds parsed search criteria and decides whether a content node matches them. compare first
 * scores each criterion through the SearchCap for its property, then folds AND-joined neighbours
 * together and returns true if any remaining group holds. compare writes each criterion's result
 * back into that criterion, so results from an earlier call are overwritten.
 */
package org.cybergarage.upnp.std.av.server.object;

import java.util.Vector;

public class SearchCriteriaList extends Vector {
	////////////////////////////////////////////////
	//	constructor
	////////////////////////////////////////////////

	public SearchCriteriaList() {
	}
       
	////////////////////////////////////////////////
	//	SearchCriteria
	////////////////////////////////////////////////

	public SearchCriteria getSearchCriteria(int n) { return (SearchCriteria)get(n); }

  	/**
  	 * Linear scan: a null name or no match gives null, and with duplicate properties the earliest
  	 * one wins.
  	 */
  	public SearchCriteria getSearchCriteria(String name)
   	{
		if (name == null)
			return null;
       		int cdsCnt = size();
	   	for (int n=0; n<cdsCnt; n++) {
	      	SearchCriteria cds = getSearchCriteria(n);
	      	if (name.equals(cds.getProperty()))
		 		return cds;
       }
       return null;
    }
	
	////////////////////////////////////////////////
	//	compare
	////////////////////////////////////////////////

    public boolean compare(ContentNode contentNode, SearchCapList searchCapList)
    {
		int searchCnt = this.size();
		for (int n=0; n<searchCnt; n++) {
	    		SearchCriteria searchCriteria = this.getSearchCriteria(n);
	   		String propName = searchCriteria.getProperty();
			// A criterion with no property, or with no matching capability, counts as matched.
			if (propName == null) {
	    			searchCriteria.setResult(true);
				continue;
			}
			SearchCap searchCap = searchCapList.getSearchCap(propName);
			if (searchCap == null) {
				searchCriteria.setResult(true);
				continue;
			}
    			boolean comp = searchCap.compare(searchCriteria, contentNode);
	    		searchCriteria.setResult(comp);
		}
		// Fold AND-joined criteria into the following one; the rest are OR-joined
		SearchCriteriaList conCriList = new SearchCriteriaList();
		for (int n=0; n<searchCnt; n++) {
	    		SearchCriteria searchCriteria = this.getSearchCriteria(n);
			// Example: for A AND B OR C with results true, false, true, B becomes false and only B
			// and C are copied; C makes the result true. The last criterion is never folded.
			if ((n < (searchCnt - 1)) && searchCriteria.isLogicalAND()) {
				SearchCriteria nextCriteria = this.getSearchCriteria(n + 1);
				boolean result = searchCriteria.getResult();
				boolean nextResult = nextCriteria.getResult();
				result &= nextResult;
				nextCriteria.setResult(result);
			}
			else
				conCriList.add(new SearchCriteria(searchCriteria));
		}
		searchCnt = conCriList.size();
		for (int n=0; n<searchCnt; n++) {
	    		SearchCriteria searchCriteria = conCriList.getSearchCriteria(n);
			if (searchCriteria.getResult())
	    			return true;
		}
		// An empty list gives false.
		return false;
    }

}
