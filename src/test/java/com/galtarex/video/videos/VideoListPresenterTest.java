/*
 * Checks how VideoListPresenter.getVideoDataCard groups a page of feed items into cards: each run
 * of consecutive items with the same serial becomes one JSON card string holding that serial, the
 * title looked up for it and the run's items under videoData. The items helper builds a page from
 * id and serial pairs, and assertCard parses a card back and compares its serial, title and item
 * ids in order.
 */
package com.galtarex.video.videos;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.ui.subs.presenter.VideoListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** VideoListPresenter.getVideoDataCard: a page of feed items grouped into cards by serial. */
@RunWith(RobolectricTestRunner.class)
public class VideoListPresenterTest {

    @Test
    public void consecutiveSerialsFormCardsUnderTheirDrawTitlesUpToTheLastOne() {
        // Serials 24098, 24098, 24097, 24096 form three runs: f1 and f2, then f3, then f4, each
        // with a title.
        JSONArray items = items("f1", "24098", "f2", "24098", "f3", "24097", "f4", "24096");
        JSONObject titles = new JSONObject();
        titles.put("24098", "T98");
        titles.put("24097", "T97");
        titles.put("24096", "T96");

        List<String> cards = new VideoListPresenter().getVideoDataCard(items, titles);

        assertEquals(3, cards.size());
        assertCard(cards.get(0), "24098", "T98", "f1", "f2");
        assertCard(cards.get(1), "24097", "T97", "f3");
        // the page's last item alone under its serial still makes a card
        assertCard(cards.get(2), "24096", "T96", "f4");
    }

    @Test
    public void aSerialWithoutADrawTitleIsDroppedButTheLaterSerialsStillFormCards() {
        // 24097 has no title, so f2's run gives no card, while the runs of 24098 and 24096 still
        // give one card each, two in all.
        JSONArray items = items("f1", "24098", "f2", "24097", "f3", "24096");
        JSONObject titles = new JSONObject();
        titles.put("24098", "T98");
        titles.put("24096", "T96");

        List<String> cards = new VideoListPresenter().getVideoDataCard(items, titles);

        assertEquals(2, cards.size());
        assertCard(cards.get(0), "24098", "T98", "f1");
        assertCard(cards.get(1), "24096", "T96", "f3");
    }

    private static void assertCard(String card, String serial, String title, String... ids) {
        JSONObject json = JSONObject.parseObject(card);
        assertEquals(serial, json.getString("serial"));
        assertEquals(title, json.getString("title"));
        JSONArray videos = json.getJSONArray("videoData");
        // The id count is compared first, so a card with extra or missing items fails before the
        // ids are checked in order.
        assertEquals(ids.length, videos.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], videos.getJSONObject(i).getString("id"));
        }
    }

    /** Feed items, each given as its id followed by its serial. */
    private static JSONArray items(String... idsAndSerials) {
        JSONArray items = new JSONArray();
        // Steps two at a time and reads index i + 1, so it needs an even number of arguments.
        for (int i = 0; i < idsAndSerials.length; i += 2) {
            JSONObject video = new JSONObject();
            video.put("id", idsAndSerials[i]);
            video.put("serial", idsAndSerials[i + 1]);
            items.add(video);
        }
        return items;
    }
}
