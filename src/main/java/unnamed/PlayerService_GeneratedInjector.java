package unnamed;

import com.dravivan.android.player.service.PlayerService;

/**
 * Entry point for injecting the fields of a PlayerService instance.
 */
public interface PlayerService_GeneratedInjector {
    void injectPlayerService(PlayerService service);
}
