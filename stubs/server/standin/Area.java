/*
 * Part of the stand-in server (see StandInServer): one backend or the sign-in server, which adds
 * its paths to the route table.
 */
package standin;

public interface Area {
    void register(Routes routes, StandInServer server);
}
