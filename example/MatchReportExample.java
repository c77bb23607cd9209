/*
 * Example caller of the contracts library: it implements the contracts that a match report reads,
 * plays a small match and writes its HTML report with MatchHtmlGenerator.
 * Run after `mvn -B -DskipTests package`:
 *     java -cp target/classes example/MatchReportExample.java match-report.html
 */
import com.dormelio.footballmanager.api.contracts.data.htmlgenerators.MatchHtmlGenerator;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runnable caller that builds two four-player-free, two-player teams, records three goals, marks
 * the match played and hands it to MatchHtmlGenerator; the nested types are minimal
 * implementations of only the contracts that a report reads.
 */
public class MatchReportExample {

    /**
     * The record component is named getName, so its generated accessor getName() is what
     * implements IClub; records compare by value, but Match below matches clubs by identity, so
     * the same Club instance must be used for both the match and the team.
     */
    record Club(String getName) implements IClub { }

    /**
     * The getDescription component's accessor implements IPlayerPosition; two Position records
     * with the same description are equal, which Team.getPositionCount depends on.
     */
    record Position(String getDescription) implements IPlayerPosition { }

    /**
     * Components are named like the IPlayer getters so the record accessors satisfy the interface;
     * the skill and body values below are constants, so every player differs only in name,
     * position, number, nationality and foot.
     */
    record Player(String getName, IPlayerPosition getPosition, int getNumber, String getNationality,
                  PreferredFoot getPreferredFoot) implements IPlayer {
        /**
         * Null is the documented "no photo" value of IPlayer.getPhoto.
         */
        public String getPhoto() { return null; }
        public int getShooting() { return 75; }
        public int getPassing() { return 70; }
        public int getStamina() { return 80; }
        public int getSpeed() { return 78; }
        public int getHeight() { return 180; }
        public int getWeight() { return 76; }
    }

    /**
     * Tactical advantage is always 0, so no formation is favoured over another.
     */
    record Formation(String getDisplayName) implements IFormation {
        public int getTacticalAdvantage(IFormation otherFormation) { return 0; }
    }

    static class Team implements ITeam {
        private final IClub club;
        private IFormation formation;
        private final List<IPlayer> players = new ArrayList<>();

        Team(IClub club, IFormation formation) {
            this.club = club;
            this.formation = formation;
        }

        public IClub getClub() { return club; }
        public IFormation getFormation() { return formation; }
        public void setFormation(IFormation formation) { this.formation = formation; }
        /**
         * Returns a new array each call, so changing the array does not change the squad.
         */
        public IPlayer[] getPlayers() { return players.toArray(new IPlayer[0]); }
        public void addPlayer(IPlayer player) { players.add(player); }
        public int getPositionCount(IPlayerPosition position) {
            // Uses equals, so a different Position instance with the same description still
            // counts.
            return (int) players.stream().filter(p -> p.getPosition().equals(position)).count();
        }
        public boolean isValidPositionForFormation(IPlayerPosition position) { return true; }
        public int getTeamStrength() {
            // Sums only shooting, passing, stamina and speed; with the fixed stats each player
            // adds 75 + 70 + 80 + 78 = 303, so a two-player team scores 606.
            return players.stream().mapToInt(p -> p.getShooting() + p.getPassing() + p.getStamina() + p.getSpeed()).sum();
        }
        public void exportToJson() { }
    }

    record Goal(int getMinute, IPlayer getPlayer) implements IGoalEvent {
        /**
         * For Goal(12, silva) this yields "12' Goal by Rui Silva".
         */
        public String getDescription() { return getMinute + "' Goal by " + getPlayer.getName(); }
        public void exportToJson() { }
    }

    /**
     * Teams stay null until setTeam is called for each side, and events keep the order in which
     * they were added.
     */
    static class Match implements IMatch {
        private final IClub home;
        private final IClub away;
        private final int round;
        private final List<IEvent> events = new ArrayList<>();
        private ITeam homeTeam;
        private ITeam awayTeam;
        private boolean played;

        Match(IClub home, IClub away, int round) {
            this.home = home;
            this.away = away;
            this.round = round;
        }

        public IClub getHomeClub() { return home; }
        public IClub getAwayClub() { return away; }
        public ITeam getHomeTeam() { return homeTeam; }
        public ITeam getAwayTeam() { return awayTeam; }
        public int getRound() { return round; }
        public boolean isPlayed() { return played; }
        public void setPlayed() { played = true; }
        /**
         * Valid only after both sides have received a team.
         */
        public boolean isValid() { return homeTeam != null && awayTeam != null; }

        /** Sets the team on the side of its club. */
        public void setTeam(ITeam team) {
            // Clubs are compared with ==, so a team whose club is an equal but different instance,
            // or belongs to neither side, is silently dropped.
            if (team.getClub() == home) homeTeam = team; else if (team.getClub() == away) awayTeam = team;
        }

        /** Counts the events of that class whose player plays in the club's team. */
        public int getTotalByEvent(Class eventType, IClub club) {
            // A club that is neither side, or a side whose team is not yet set, yields 0.
            ITeam team = club == home ? homeTeam : club == away ? awayTeam : null;
            if (team == null) return 0;
            List<IPlayer> squad = Arrays.asList(team.getPlayers());
            // Only goal events are ever counted, whatever eventType is, and a goal counts for the
            // side whose squad contains its scorer; with goals by silva, moreau, silva this gives
            // home 2 and away 1.
            return (int) events.stream()
                .filter(e -> eventType.isInstance(e) && e instanceof IGoalEvent g && squad.contains(g.getPlayer()))
                .count();
        }

        public ITeam getWinner() {
            int homeGoals = getTotalByEvent(IGoalEvent.class, home);
            int awayGoals = getTotalByEvent(IGoalEvent.class, away);
            // A draw returns null; 2 against 1 in main returns the home team.
            return homeGoals == awayGoals ? null : homeGoals > awayGoals ? homeTeam : awayTeam;
        }

        public void addEvent(IEvent event) { events.add(event); }
        public IEvent[] getEvents() { return events.toArray(new IEvent[0]); }
        public int getEventCount() { return events.size(); }
        public void exportToJson() { }
    }

    public static void main(String[] args) throws IOException {
        // The first argument is the output path, falling back to a file in the working directory.
        String path = args.length > 0 ? args[0] : "match-report.html";
        Club lions = new Club("Lions FC");
        Club eagles = new Club("Eagles United");
        Position forward = new Position("Forward");
        Position defender = new Position("Defender");

        Team home = new Team(lions, new Formation("4-4-2"));
        // fromString accepts any letter case, so "right", "LEFT", "both" and "Right" all resolve
        // to constants.
        Player silva = new Player("Rui Silva", forward, 9, "Portugal", PreferredFoot.fromString("right"));
        home.addPlayer(silva);
        home.addPlayer(new Player("Tom Baker", defender, 4, "England", PreferredFoot.fromString("LEFT")));
        Team away = new Team(eagles, new Formation("4-3-3"));
        Player moreau = new Player("Luc Moreau", forward, 11, "France", PreferredFoot.fromString("both"));
        away.addPlayer(moreau);
        away.addPlayer(new Player("Jan Vos", defender, 5, "Netherlands", PreferredFoot.fromString("Right")));

        Match match = new Match(lions, eagles, 1);
        // lions and eagles are the very instances passed to Match, so the identity check in
        // setTeam places each team on its side.
        match.setTeam(home);
        match.setTeam(away);
        // Goals name a player, not a club; the side is found later through squad membership.
        match.addEvent(new Goal(12, silva));
        match.addEvent(new Goal(47, moreau));
        match.addEvent(new Goal(78, silva));
        // Must be set before generating: the tests show an unplayed match is reported without
        // score or squads.
        match.setPlayed();

        // Any IOException from writing the file propagates out of main.
        MatchHtmlGenerator.generate(match, path);
        System.out.println("Wrote " + path);
    }
}
