/*
 * Checks the shape of the three JSON texts on Json. Each test pulls the array through list, then
 * asserts item counts, value types and sample values, so any data edit that changes these makes a
 * test fail.
 */
package com.example.ygajd.main.information.bean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class JsonTest {

    /**
     * Every text must be an object holding a "list" array; getJSONArray throws otherwise, which
     * fails the calling test.
     */
    private static JSONArray list(String json) {
        return new JSONObject(json).getJSONArray("list");
    }

    @Test
    public void articlesParseWithNumericImageCountSubtitleAndFullWidthTime() {
        JSONArray articles = list(Json.jsons);
        assertEquals(8, articles.length());
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (int i = 0; i < articles.length(); i++) {
            JSONObject a = articles.getJSONObject(i);
            assertTrue(a.get("title") instanceof String);
            assertTrue(a.get("image") instanceof Number);
            String subtitle = a.getString("subtitle");
            assertTrue(subtitle, subtitle.matches("阅读\\d+"));
            // The time uses a full-width colon, swapped for ':' so the pattern parses; parse
            // throws on any mismatch and fails the test.
            LocalDateTime.parse(a.getString("time").replace('：', ':'), format);
        }
        // replaceAll strips every non-digit, so a first subtitle of 阅读2341 becomes 2341.
        assertEquals(2341, Integer.parseInt(articles.getJSONObject(0).getString("subtitle").replaceAll("\\D", "")));
    }

    @Test
    public void bankTelsStayStringsWithLeadingZerosAndRepeat() {
        JSONArray banks = list(Json.BankTelJson);
        assertEquals(31, banks.length());
        Map<String, String> byTel = new HashMap<>();
        for (int i = 0; i < banks.length(); i++) {
            JSONObject b = banks.getJSONObject(i);
            assertTrue(b.get("name") instanceof String);
            // A repeated tel keeps only the last name put, so a map smaller than the list proves
            // at least one number repeats.
            byTel.put(b.getString("tel"), b.getString("name"));
        }
        assertEquals("中国进出口银行", byTel.get("010-64099988"));
        assertTrue(byTel.size() < banks.length());
    }

    @Test
    public void loansHaveTwelveStringFields() {
        JSONArray loans = list(Json.testJson);
        assertEquals(35, loans.length());
        Set<String> fields = Set.of("id", "name", "logo", "tag", "repay_type", "money_str", "deadline",
                "rate", "rate_type", "lending_time", "app_amount", "is_hot");
        for (int i = 0; i < loans.length(); i++) {
            JSONObject l = loans.getJSONObject(i);
            // keySet must equal the set exactly, so an extra or missing key fails as well as a
            // wrong type.
            assertEquals(fields, l.keySet());
            for (String field : fields) {
                // Every field, including id and is_hot, must be a JSON string rather than a number
                // or boolean; the field name is the failure message.
                assertTrue(field, l.get(field) instanceof String);
            }
        }
    }
}
