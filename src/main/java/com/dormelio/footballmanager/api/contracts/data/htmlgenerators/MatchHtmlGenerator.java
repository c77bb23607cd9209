/*
 * Builds one self-contained HTML match report in memory and writes it to a file as UTF-8. generate
 * checks its arguments, then appends the head with inline CSS, a header with the score once the
 * match is played, and a details card. For a played match with both teams present, it also adds
 * formations, squad grids (one card per player through appendPlayerCard) and the event list. Every
 * string taken from the model goes through escapeHtml before it is inserted. All methods are
 * static and keep no fields; the only shared state is the single StringBuilder passed from
 * generate into appendPlayerCard.
 */
package com.dormelio.footballmanager.api.contracts.data.htmlgenerators;

import com.dormelio.footballmanager.api.contracts.event.IEvent;
import com.dormelio.footballmanager.api.contracts.event.IGoalEvent;
import com.dormelio.footballmanager.api.contracts.match.IMatch;
import com.dormelio.footballmanager.api.contracts.player.IPlayer;
import com.dormelio.footballmanager.api.contracts.team.IClub;
import com.dormelio.footballmanager.api.contracts.team.ITeam;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Generates HTML reports for match information.
 * This class provides functionality to create HTML documents containing match details,
 * including team formations, squad lists, match events, and player statistics.
 */
public class MatchHtmlGenerator {

    /**
     * Generates an HTML report for a match.
     *
     * @param match the match to generate the report for
     * @param outputFilePath the path where the HTML file will be saved
     * @throws IOException if there's an error writing the file
     * @throws IllegalArgumentException if match is null or outputFilePath is null or empty
     */
    public static void generate(IMatch match, String outputFilePath) throws IOException {
        // These checks run before any getter is called, so a bad argument fails fast and nothing
        // is written.
        if (match == null) {
            throw new IllegalArgumentException("Match cannot be null");
        }
        // Trimming first means a path made only of spaces, such as "   ", is rejected the same way
        // as an empty one.
        if (outputFilePath == null || outputFilePath.trim().isEmpty()) {
            throw new IllegalArgumentException("Output path cannot be null or empty");
        }
        
        // The whole document is built here and written in one step at the end. If a getter throws
        // partway through, the output file is never opened and any existing file keeps its
        // contents.
        StringBuilder html = new StringBuilder();
        
        // HTML template with modern styles
        html.append("<!DOCTYPE html>\n");
        html.append("<html lang=\"en\">\n");
        html.append("<head>\n");
        html.append("    <meta charset=\"UTF-8\">\n");
        html.append("    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n");
        // Modern, football-themed font and color scheme
        IClub homeClub = match.getHomeClub();
        IClub awayClub = match.getAwayClub();
        // Each club name is escaped once here and reused in the title, the header, the formation
        // cards and the squad headings. A null club falls back to a fixed label, but a club whose
        // name is null still goes through escapeHtml and shows as "null".
        String homeTeamName = homeClub != null ? escapeHtml(homeClub.getName()) : "Home Team";
        String awayTeamName = awayClub != null ? escapeHtml(awayClub.getName()) : "Away Team";
        html.append("    <title>").append(homeTeamName).append(" vs ").append(awayTeamName).append(" - Football Manager Match Report</title>\n");
        html.append("    <link href=\"https://fonts.googleapis.com/css2?family=Orbitron:wght@700&family=Roboto:wght@400;700&display=swap\" rel=\"stylesheet\">\n");
        html.append("    <style>\n");
        html.append("        body { font-family: 'Roboto', Arial, sans-serif; background: linear-gradient(120deg, #1e3c72 0%, #2a5298 100%); color: #f5f6fa; margin: 0; padding: 0; min-height: 100vh; }\n");
        html.append("        .container { max-width: 1200px; margin: 30px auto; padding: 30px; background: rgba(30, 60, 114, 0.97); border-radius: 20px; box-shadow: 0 8px 32px 0 rgba(31, 38, 135, 0.37); }\n");
        html.append("        .header { text-align: center; margin-bottom: 35px; }\n");
        html.append("        .header h1 { font-family: 'Orbitron', sans-serif; font-size: 2.7em; letter-spacing: 2px; color: #fff; margin-bottom: 10px; }\n");
        html.append("        .score { font-size: 2.5em; font-weight: bold; color: #00ff99; margin: 10px 0 20px 0; text-shadow: 2px 2px 8px #222; }\n");
        html.append("        .match-info { display: flex; justify-content: center; gap: 40px; margin-bottom: 30px; }\n");
        html.append("        .info-card { background: rgba(44, 62, 80, 0.95); border-radius: 12px; padding: 22px 32px; box-shadow: 0 2px 10px rgba(0,0,0,0.15); min-width: 300px; }\n");
        html.append("        .info-card h3 { color: #00ff99; margin-top: 0; }\n");
        html.append("        .formation-info { display: flex; justify-content: space-around; margin: 20px 0; gap: 28px; }\n");
        html.append("        .formation-card { background: rgba(41, 128, 185, 0.92); border-radius: 10px; padding: 18px 24px; text-align: center; color: #fff; min-width: 200px; }\n");
        html.append("        .formation-card h3 { margin: 0 0 10px 0; color: #00ff99; font-size: 1.2em; }\n");
        html.append("        .squad-section { margin: 40px 0 20px 0; }\n");
        html.append("        .squad-title { font-size: 1.6em; color: #00ff99; margin-bottom: 10px; }\n");
        html.append("        .squad-grid { display: grid; grid-template-columns: repeat(auto-fit, minmax(240px, 1fr)); gap: 22px; }\n");
        html.append("        .player-card { background: rgba(236, 240, 241, 0.13); border-radius: 10px; padding: 18px; box-shadow: 0 2px 8px rgba(0,0,0,0.13); display: flex; flex-direction: column; align-items: center; color: #fff; }\n");
        html.append("        .player-photo { width: 90px; height: 90px; object-fit: cover; border-radius: 50%; margin-bottom: 12px; border: 3px solid #00ff99; background: #fff; }\n");
        html.append("        .player-card h3 { margin: 0 0 6px 0; font-size: 1.1em; color: #00ff99; }\n");
        html.append("        .player-card p { margin: 2px 0; color: #fff; font-size: 0.95em; }\n");
        html.append("        .player-stats { display: grid; grid-template-columns: repeat(2, 1fr); gap: 8px; margin-top: 10px; width: 100%; }\n");
        html.append("        .stat-item { display: flex; justify-content: space-between; padding: 3px 0; border-bottom: 1px solid #00ff99; font-size: 0.93em; }\n");
        html.append("        .stat-label { font-weight: bold; color: #00ff99; }\n");
        html.append("        .stat-value { color: #fff; }\n");
        html.append("        .events-timeline { margin-top: 35px; }\n");
        html.append("        .event-item { background: rgba(52, 152, 219, 0.19); border-radius: 8px; padding: 13px 18px; margin-bottom: 10px; box-shadow: 0 2px 4px rgba(0,0,0,0.09); display: flex; align-items: center; gap: 14px; }\n");
        html.append("        .event-time { font-weight: bold; color: #00ff99; min-width: 48px; }\n");
        html.append("        .event-desc { color: #fff; }\n");
        html.append("        @media (max-width: 900px) { .container {padding: 15px;} .formation-info {flex-direction: column;} .match-info {flex-direction: column;} }\n");
        html.append("        @media (max-width: 600px) { .squad-grid {grid-template-columns: 1fr;} .formation-info {gap: 10px;} }\n");
        html.append("    </style>\n");
        html.append("</head>\n");
        html.append("<body>\n");
        html.append("    <div class=\"container\">\n");
        
        // Match header
        html.append("        <div class=\"header\">\n");
        html.append("            <h1>").append(homeTeamName).append(" vs ").append(awayTeamName).append("</h1>\n");
        boolean isPlayed = match.isPlayed();
        if (isPlayed) {
            // Goals are counted per club by event type. A 2-1 home win with three goal events
            // shows as "2 - 1". The score block is left out entirely for unplayed matches.
            int homeGoals = match.getTotalByEvent(IGoalEvent.class, homeClub);
            int awayGoals = match.getTotalByEvent(IGoalEvent.class, awayClub);
            html.append("            <div class=\"score\">").append(homeGoals).append(" - ").append(awayGoals).append("</div>\n");
        }
        html.append("        </div>\n");
        
        // Match info card
        html.append("        <div class=\"match-info\">\n");
        html.append("            <div class=\"info-card\">\n");
        html.append("                <h3>Match Details</h3>\n");
        html.append("                <p><strong>Round:</strong> ").append(match.getRound()).append("</p>\n");
        // The status comes from the same isPlayed flag that controls the score and the team
        // sections, so a "Scheduled" report never shows a score or lineups.
        html.append("                <p><strong>Status:</strong> ").append(isPlayed ? "Played" : "Scheduled").append("</p>\n");
        html.append("            </div>\n");
        html.append("        </div>\n");
        
        // Only show team details if the match has been played
        if (isPlayed) {
            // Lineups come from the team objects, not the club objects. Every section below needs
            // both teams to be non-null; if either is missing, the report ends after the details
            // card even for a played match.
            ITeam homeTeam = match.getHomeTeam();
            ITeam awayTeam = match.getAwayTeam();
            if (homeTeam != null && awayTeam != null) {
                // Formation info
                html.append("        <div class=\"formation-info\">\n");
                html.append("            <div class=\"formation-card\">\n");
                html.append("                <h3>").append(homeTeamName).append(" Formation</h3>\n");
                // The formation display name is escaped, and "N/A" is shown when no formation is
                // set.
                html.append("                <p>").append(homeTeam.getFormation() != null ? escapeHtml(homeTeam.getFormation().getDisplayName()) : "N/A").append("</p>\n");
                html.append("            </div>\n");
                html.append("            <div class=\"formation-card\">\n");
                html.append("                <h3>").append(awayTeamName).append(" Formation</h3>\n");
                html.append("                <p>").append(awayTeam.getFormation() != null ? escapeHtml(awayTeam.getFormation().getDisplayName()) : "N/A").append("</p>\n");
                html.append("            </div>\n");
                html.append("        </div>\n");
                
                // Home squad
                if (homeTeam.getPlayers() != null && homeTeam.getPlayers().length != 0) {
                    html.append("        <div class=\"squad-section\">\n");
                    html.append("            <div class=\"squad-title\">").append(homeTeamName).append(" Squad</div>\n");
                    html.append("            <div class=\"squad-grid\">\n");
                    // Cards follow the order of the player array. Null entries are skipped inside
                    // appendPlayerCard, so a null in the array leaves no gap and no placeholder.
                    for (IPlayer player : homeTeam.getPlayers()) {
                        appendPlayerCard(html, player);
                    }
                    html.append("            </div>\n");
                    html.append("        </div>\n");
                }
                
                // Away squad
                if (awayTeam.getPlayers() != null && awayTeam.getPlayers().length != 0) {
                    // This mirrors the home squad block exactly; both squads share the same grid
                    // layout and card markup.
                    html.append("        <div class=\"squad-section\">\n");
                    html.append("            <div class=\"squad-title\">").append(awayTeamName).append(" Squad</div>\n");
                    html.append("            <div class=\"squad-grid\">\n");
                    for (IPlayer player : awayTeam.getPlayers()) {
                        appendPlayerCard(html, player);
                    }
                    html.append("            </div>\n");
                    html.append("        </div>\n");
                }
                
                // Events Section
                IEvent[] events = match.getEvents();
                html.append("        <h2>Match Events</h2>\n");
                html.append("        <div class=\"events-timeline\">\n");
                // A null or empty event array still produces one placeholder item, so the timeline
                // under the heading is never blank.
                if (events == null || events.length == 0) {
                    html.append("            <div class=\"event-item\">No events available.</div>\n");
                } else {
                    for (IEvent event : events) {
                        html.append("            <div class=\"event-item\">\n");
                        // Only each event's description is rendered, escaped, in array order.
                        html.append("                <span class=\"event-desc\">").append(escapeHtml(event.getDescription())).append("</span>\n");
                        html.append("            </div>\n");
                    }
                }
                html.append("        </div>\n");
            }
        }
        
        html.append("    </div>\n");
        html.append("</body>\n");
        html.append("</html>");

        // Write to file
        Files.write(Paths.get(outputFilePath), html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Appends one player card into the shared builder; a null player appends nothing. The photo
     * falls back to a default image only when getPhoto returns null, so an empty photo string is
     * kept as-is. Position and nationality fall back to "Unknown" when null. Number, attributes,
     * height and weight are appended directly without escaping, with "cm" and "kg" added after
     * height and weight.
     */
    private static void appendPlayerCard(StringBuilder html, IPlayer player) {
        if (player == null) return;
        html.append("                <div class=\"player-card\">\n");
        // Player photo (fallback to default icon if missing)
        String photoUrl = player.getPhoto() != null
            ? player.getPhoto()
            : "https://cdn.pixabay.com/photo/2015/10/05/22/37/blank-profile-picture-973460_1280.png";
        // The name appears both in the alt attribute and in the heading. escapeHtml turns double
        // quotes into &quot;, so a quote in a name or URL cannot close the attribute early.
        html.append("                    <img src=\"").append(escapeHtml(photoUrl)).append("\" alt=\"").append(escapeHtml(player.getName())).append(" photo\" class=\"player-photo\">\n");
        html.append("                    <h3>").append(escapeHtml(player.getName())).append("</h3>\n");
        // Position text comes from the position's description, not from its name, and is escaped
        // like the other strings.
        html.append("                    <p><strong>Position:</strong> ").append(player.getPosition() != null ? escapeHtml(player.getPosition().getDescription()) : "Unknown").append("</p>\n");
        html.append("                    <p><strong>Number:</strong> ").append(player.getNumber()).append("</p>\n");
        html.append("                    <p><strong>Nationality:</strong> ").append(player.getNationality() != null ? escapeHtml(player.getNationality()) : "Unknown").append("</p>\n");
        html.append("                    <div class=\"player-stats\">\n");
        html.append("                        <div class=\"stat-item\"><span class=\"stat-label\">Shooting:</span><span class=\"stat-value\">").append(player.getShooting()).append("</span></div>\n");
        html.append("                        <div class=\"stat-item\"><span class=\"stat-label\">Passing:</span><span class=\"stat-value\">").append(player.getPassing()).append("</span></div>\n");
        html.append("                        <div class=\"stat-item\"><span class=\"stat-label\">Stamina:</span><span class=\"stat-value\">").append(player.getStamina()).append("</span></div>\n");
        html.append("                        <div class=\"stat-item\"><span class=\"stat-label\">Speed:</span><span class=\"stat-value\">").append(player.getSpeed()).append("</span></div>\n");
        html.append("                        <div class=\"stat-item\"><span class=\"stat-label\">Height:</span><span class=\"stat-value\">").append(player.getHeight()).append(" cm</span></div>\n");
        html.append("                        <div class=\"stat-item\"><span class=\"stat-label\">Weight:</span><span class=\"stat-value\">").append(player.getWeight()).append(" kg</span></div>\n");
        // String.valueOf turns whatever getPreferredFoot returns into text, so a null comes out as
        // "null" before escaping.
        html.append("                        <div class=\"stat-item\"><span class=\"stat-label\">Preferred Foot:</span><span class=\"stat-value\">").append(escapeHtml(String.valueOf(player.getPreferredFoot()))).append("</span></div>\n");
        html.append("                    </div>\n");
        html.append("                </div>\n");
    }

    /**
     * Maps the five HTML-special characters to entities so names and descriptions cannot break
     * markup or attribute quoting. A null value becomes the literal text "null" via String.valueOf
     * rather than throwing. Example: Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;.
     */
    private static String escapeHtml(String value) {
        String text = String.valueOf(value);
        // The output is at least as long as the input, because each character maps to itself or to
        // a longer entity; sizing the builder to the input length avoids early regrowth.
        StringBuilder out = new StringBuilder(text.length());
        // Characters are scanned one by one. Anything outside the five special characters,
        // including both halves of a surrogate pair, is copied unchanged, so non-ASCII names stay
        // intact.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                // The apostrophe uses the numeric entity &#39;, so single-quoted attribute values
                // are also protected. For example, O'Neil becomes O&#39;Neil.
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
