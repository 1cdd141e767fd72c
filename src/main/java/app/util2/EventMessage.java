package app.util2;

/**
 * Event-bus payload. DailyCheckInCallback posts code 3000 with a null name.
 */
public class EventMessage
{
    public int code;
    public Object obj;
    public String name;

    public EventMessage(int code, String name, Object obj)
    {
        this.code = code;
        this.name = name;
        this.obj = obj;
    }

    @Override
    public String toString()
    {
        return "UpDateWalletNameResult{" +
                "obj=" + obj +
                ", code=" + code +
                ", name='" + name + '\'' +
                '}';
    }
}
