package callback;

import com.zalratec.belrirel.beans.video.PlayletRankingResult;

/**
 * Told which drama of a ranking list was tapped.
 */
public interface SelectionCallback {
    void onPlayletItemClick(PlayletRankingResult.Item item);
}
