/*
 * Runs as a plain main program that walks each JSON text on Json through its "list" array in
 * order. The three loops share nothing but the output stream, so their order only fixes the order
 * of the printed lines.
 */
package com.example.ygajd.main.information.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the three fields of {@link Json} as a screen does, parses each with org.json and prints
 * one line per item. The logo addresses are printed by no line and fetched by nothing.
 */
public class JsonExample {
    public static void main(String[] args) {
        // Autoflush writes each println at once, and the UTF-8 charset is fixed so non-ASCII text
        // does not depend on the platform default.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

        JSONArray articles = new JSONObject(Json.jsons).getJSONArray("list");
        for (int i = 0; i < articles.length(); i++) {
            JSONObject a = articles.getJSONObject(i);
            // getString and getInt throw JSONException when a key is missing or holds the wrong
            // type, so one bad item stops the whole run.
            out.println("article: " + a.getString("title") + " | " + a.getString("subtitle")
                    + " | " + a.getString("time") + " | image " + a.getInt("image"));
        }

        JSONArray banks = new JSONObject(Json.BankTelJson).getJSONArray("list");
        for (int i = 0; i < banks.length(); i++) {
            JSONObject b = banks.getJSONObject(i);
            out.println("bank: " + b.getString("name") + " | " + b.getString("tel"));
        }

        JSONArray loans = new JSONObject(Json.testJson).getJSONArray("list");
        for (int i = 0; i < loans.length(); i++) {
            JSONObject l = loans.getJSONObject(i);
            // Every loan field is read with getString, which matches the test that requires each
            // loan value to be a JSON string.
            out.println("loan: " + l.getString("name") + " | " + l.getString("money_str")
                    + " | " + l.getString("rate") + " per " + l.getString("rate_type"));
        }
    }
}
