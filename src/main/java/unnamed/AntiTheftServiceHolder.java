/*
 * Carries one AntiTheftService reference, fixed at construction by a final field.
 */
package unnamed;

import com.security.applock.service.AntiTheftService;

public final class AntiTheftServiceHolder
{
    public final AntiTheftService service;

    public AntiTheftServiceHolder(AntiTheftService service)
    {
        this.service = service;
    }
}
