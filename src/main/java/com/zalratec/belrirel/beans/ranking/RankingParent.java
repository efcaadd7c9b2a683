/*
 * Wraps the RankingBook list under a single data field.
 */
package com.zalratec.belrirel.beans.ranking;

import java.io.Serializable;
import java.util.List;

public class RankingParent implements Serializable {

    public List<RankingBook> data;
}
