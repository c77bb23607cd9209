/*
 * Tests MatchHtmlGenerator by building hand-written doubles of a match, teams, players, goals and
 * formations, writing the report into a JUnit temporary directory and checking substrings of the
 * HTML read back. The generate helper writes and rereads one file per test, and each test supplies
 * only what its assertions need. The Match double credits goals to a club by identity rather than
 * by squad, so a goal may have no player, and its played flag decides which scenario is exercised:
 * score, formations and squads are expected only for played matches. Further tests cover
 * placeholders for null parts, HTML escaping of caller text and argument checks.
 */
package com.dormelio.footballmanager.api.contracts.data.htmlgenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormelio.footballmanager.api.contracts.event.IEvent;
import com.dormelio.footballmanager.api.contracts.event.IGoalEvent;
import com.dormelio.footballmanager.api.contracts.match.IMatch;
import com.dormelio.footballmanager.api.contracts.player.IPlayer;
import com.dormelio.footballmanager.api.contracts.player.IPlayerPosition;
import com.dormelio.footballmanager.api.contracts.player.PreferredFoot;
import com.dormelio.footballmanager.api.contracts.team.IClub;
import com.dormelio.footballmanager.api.contracts.team.IFormation;
import com.dormelio.footballmanager.api.contracts.team.ITeam;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MatchHtmlGeneratorTest {

    /**
     * JUnit gives each test its own empty directory, which the argument test relies on to prove
     * nothing was written.
     */
    @TempDir
    Path dir;

    @Test
    void playedMatchShowsScoreFormationsSquadsAndEvents() throws IOException {
        // Clubs are lambdas because IClub has one method; match.home and match.away are reused for
        // teams and goals so the identity-based goal count matches.
        Match match = new Match(() -> "Home", () -> "Away", true);
        Player striker = new Player("Striker");
        // The null entry is kept in the squad, yet only three player cards are expected below, one
        // each for Striker, Keeper and Winger.
        match.setTeam(new Team(match.home, formation("4-4-2"), striker, null, new Player("Keeper")));
        match.setTeam(new Team(match.away, formation("3-5-2"), new Player("Winger")));
        match.addEvent(new Goal(match.home, striker, "Goal by Striker"));
        match.addEvent(new Goal(match.home, striker, "Second goal by Striker"));
        // A goal with no scorer still counts for Away because the double counts by club, giving
        // the expected 2 - 1.
        match.addEvent(new Goal(match.away, null, "Goal for Away"));

        String html = generate(match);

        assertTrue(html.contains("<title>Home vs Away"));
        assertTrue(html.contains("<div class=\"score\">2 - 1</div>"));
        assertTrue(html.contains("4-4-2") && html.contains("3-5-2"));
        // Splitting on the marker gives one more piece than there are matches, so three cards
        // produce four pieces.
        assertEquals(3, html.split("class=\"player-card\"").length - 1);
        assertTrue(html.contains("Goal by Striker") && html.contains("Second goal by Striker") && html.contains("Goal for Away"));
        assertTrue(html.contains("Played"));
    }

    @Test
    void scheduledMatchHasNoScoreAndNoSquads() throws IOException {
        // An unplayed match: score, squads and formations are expected to be absent.
        Match match = new Match(() -> "Home", () -> "Away", false);
        match.setTeam(new Team(match.home, formation("4-4-2"), new Player("Striker")));
        match.setTeam(new Team(match.away, formation("3-5-2"), new Player("Winger")));

        String html = generate(match);

        assertTrue(html.contains("Scheduled"));
        assertFalse(html.contains("class=\"score\""));
        // Neither a player name nor a formation may appear, so the squad sections are left out
        // entirely.
        assertFalse(html.contains("Striker") || html.contains("4-4-2"));
    }

    @Test
    void missingPartsFallBackToPlaceholders() throws IOException {
        // Null clubs are expected to become "Home Team" and "Away Team", and no events give a 0 -
        // 0 score.
        Match match = new Match(null, null, true);
        // The double fills home first, so this team with a null formation is expected to show N/A.
        match.setTeam(new Team(null, null));
        match.setTeam(new Team(null, formation("4-4-2")));

        String html = generate(match);

        assertTrue(html.contains("<h1>Home Team vs Away Team</h1>"));
        assertTrue(html.contains("<div class=\"score\">0 - 0</div>"));
        assertTrue(html.contains("<p>N/A</p>"));
        assertTrue(html.contains("No events available."));
    }

    @Test
    void callerTextIsEscaped() throws IOException {
        // The name contains all five characters that need escaping in HTML text and attributes.
        Match match = new Match(() -> "A&B <\"C'>", () -> "Away", true);
        match.setTeam(new Team(match.home, formation("4-4-2"), new Player("O'Neil & <Sons>")));
        match.setTeam(new Team(match.away, formation("3-5-2")));

        String html = generate(match);

        // Each is expected as its entity: & as &amp;, < as &lt;, " as &quot;, ' as &#39; and > as
        // &gt;.
        assertTrue(html.contains("<h1>A&amp;B &lt;&quot;C&#39;&gt; vs Away</h1>"));
        assertTrue(html.contains("<h3>O&#39;Neil &amp; &lt;Sons&gt;</h3>"));
        assertFalse(html.contains("<\"C'>") || html.contains("<Sons>"));
    }

    @Test
    void rejectsNullMatchAndNullOrBlankPath() throws IOException {
        Match match = new Match(() -> "Home", () -> "Away", false);
        String path = dir.resolve("report.html").toString();

        // Each bad argument must throw IllegalArgumentException before any file is created.
        assertThrows(IllegalArgumentException.class, () -> MatchHtmlGenerator.generate(null, path));
        assertThrows(IllegalArgumentException.class, () -> MatchHtmlGenerator.generate(match, null));
        assertThrows(IllegalArgumentException.class, () -> MatchHtmlGenerator.generate(match, "  "));
        // Files.list is closed by try-with-resources; a count of zero proves no partial report was
        // written.
        try (var files = Files.list(dir)) {
            assertEquals(0, files.count());
        }
    }

    /**
     * Returns the whole file as one string so tests can search it with contains.
     */
    private String generate(IMatch match) throws IOException {
        Path file = dir.resolve("report.html");
        MatchHtmlGenerator.generate(match, file.toString());
        return Files.readString(file);
    }

    private static IFormation formation(String name) {
        // An anonymous class, not a lambda, because IFormation declares two methods.
        return new IFormation() {
            public int getTacticalAdvantage(IFormation otherFormation) { return 0; }
            public String getDisplayName() { return name; }
        };
    }

    /** Test double: a player with a name and fixed statistics. */
    private static class Player implements IPlayer {
        private final String name;
        Player(String name) { this.name = name; }
        public String getName() { return name; }
        public String getPhoto() { return null; }
        /**
         * Every call returns a new position lambda; no test compares positions.
         */
        public IPlayerPosition getPosition() { return () -> "Forward"; }
        public int getNumber() { return 9; }
        public String getNationality() { return "Portuguese"; }
        public int getShooting() { return 80; }
        public int getPassing() { return 70; }
        public int getStamina() { return 75; }
        public int getSpeed() { return 85; }
        public int getHeight() { return 180; }
        public int getWeight() { return 75; }
        public PreferredFoot getPreferredFoot() { return PreferredFoot.Right; }
    }

    /** Test double: a team of a club with a formation and fixed players. */
    private static class Team implements ITeam {
        private final IClub club;
        private IFormation formation;
        private final List<IPlayer> players = new ArrayList<>();
        /**
         * Varargs lets tests pass any number of players, including null entries, which
         * Arrays.asList keeps.
         */
        Team(IClub club, IFormation formation, IPlayer... players) {
            this.club = club;
            this.formation = formation;
            this.players.addAll(Arrays.asList(players));
        }
        public IClub getClub() { return club; }
        public IFormation getFormation() { return formation; }
        public IPlayer[] getPlayers() { return players.toArray(new IPlayer[0]); }
        public void addPlayer(IPlayer player) { players.add(player); }
        /**
         * Position count and strength are fixed at 0.
         */
        public int getPositionCount(IPlayerPosition position) { return 0; }
        public boolean isValidPositionForFormation(IPlayerPosition position) { return true; }
        public int getTeamStrength() { return 0; }
        public void setFormation(IFormation formation) { this.formation = formation; }
        public void exportToJson() { }
    }

    /** Test double: a goal credited to a club. */
    private static class Goal implements IGoalEvent {
        private final IClub club;
        private final IPlayer player;
        private final String description;
        Goal(IClub club, IPlayer player, String description) {
            this.club = club;
            this.player = player;
            this.description = description;
        }
        public IPlayer getPlayer() { return player; }
        /**
         * Every goal is at minute 10; the tests check descriptions, not minutes.
         */
        public int getMinute() { return 10; }
        public String getDescription() { return description; }
        public void exportToJson() { }
    }

    /** Test double: a match that counts its goal events per club. */
    private static class Match implements IMatch {
        private final IClub home;
        private final IClub away;
        private final boolean played;
        private final List<IEvent> events = new ArrayList<>();
        private ITeam homeTeam;
        private ITeam awayTeam;
        Match(IClub home, IClub away, boolean played) {
            this.home = home;
            this.away = away;
            this.played = played;
        }
        public IClub getHomeClub() { return home; }
        public IClub getAwayClub() { return away; }
        public boolean isPlayed() { return played; }
        public ITeam getHomeTeam() { return homeTeam; }
        public ITeam getAwayTeam() { return awayTeam; }
        public void setPlayed() { }
        public int getTotalByEvent(Class eventType, IClub club) {
            // Counts goals whose club is the very instance passed, ignoring players; with null
            // clubs both sides match nothing and score 0.
            return (int) events.stream()
                .filter(e -> eventType.isInstance(e) && e instanceof Goal && ((Goal) e).club == club)
                .count();
        }
        public boolean isValid() { return true; }
        /**
         * Always null, so no winner is reported by this double.
         */
        public ITeam getWinner() { return null; }
        public int getRound() { return 1; }
        public void setTeam(ITeam team) {
            // The first call sets home and every later call replaces away, regardless of the
            // team's club.
            if (homeTeam == null) homeTeam = team; else awayTeam = team;
        }
        public void addEvent(IEvent event) { events.add(event); }
        public IEvent[] getEvents() { return events.toArray(new IEvent[0]); }
        public int getEventCount() { return events.size(); }
        public void exportToJson() { }
    }
}
