#!/usr/bin/env python3
"""Stand-in for the recycling box's control board (the serial device behind AppConfigs.path).

It opens a pseudo-terminal in raw mode, links its path to the path given on the command line, and
answers the frames the app writes from its own state: port weights, drop doors, cleaning doors,
lights, fill level and full flags, compression and the board version. An item drops once per opening
of a closed drop door, and when a drop makes a port full the board reports it of its own accord
(BB <port> 01 01, once, as the port becomes full).

Requests:  AA <port> <cmd> [args]   (88 <port>; 55 <x>)
Replies:   BB <port> <cmd> <data>   (4 bytes, except 05 weight: 3 bytes of grams; 13 door: open/close
           flag and 01 ok; 30 one-key: 4 blocks of 10 for ports 1-4 (port 14) or 5-8 (port 58):
           box, full, temp, smoke, humid, weight x3, port, lock; version: BB 86 <a> 00 <b> <c>)

    python3 stubs/board/board.py /tmp/board-tty      # then kv SERIALPORT_PATH = /tmp/board-tty
"""
import os
import random
import select
import signal
import sys
import time
import tty

DROP_DELAY = 2.0       # seconds after a drop door opens until the item lands on the scale
CLEAN_SECONDS = 15.0   # a cleaner closes the cleaning door this long after it opened
COMPRESS_SECONDS = 3.0
VERSION = (1, 2, 5)
ARGS = {0x08: 1, 0x09: 1, 0x10: 1, 0x11: 2, 0x13: 1, 0x15: 1, 0x16: 1, 0x17: 2, 0x19: 2, 0x23: 1}


class Port:
    def __init__(self, no):
        self.no = no
        self.weight = no * 1000   # grams on the scale
        self.level = no * 10      # fill level in percent; full at 100
        self.door = 0             # drop door open
        self.clean = 0            # cleaning door open
        self.light = 0
        self.fan = 0

    def full(self):
        return 1 if self.level >= 100 else 0


class Board:
    def __init__(self, master):
        self.master = master
        self.ports = {n: Port(n) for n in range(1, 9)}
        self.timers = []   # (due time, function)

    def send(self, *data):
        frame = bytes(data)
        print('-> ' + frame.hex(' '), flush=True)
        os.write(self.master, frame)

    def later(self, seconds, fn):
        self.timers.append((time.time() + seconds, fn))

    def run_timers(self):
        now = time.time()
        due = [t for t in self.timers if t[0] <= now]
        self.timers = [t for t in self.timers if t[0] > now]
        for _, fn in due:
            fn()

    def drop(self, p):
        if p.door:
            was_full = p.full()
            grams = random.randint(300, 1500)
            p.weight += grams
            p.level = min(120, p.level + grams // 40)
            print('   port %d: %d g dropped, %d g, level %d%%' % (p.no, grams, p.weight, p.level), flush=True)
            if p.full() and not was_full:
                self.send(0xBB, p.no, 0x01, 0x01)

    def close_clean(self, p):
        p.clean = 0
        print('   port %d: cleaning door closed' % p.no, flush=True)

    def compressed(self, p):
        p.level //= 2
        self.send(0xBB, p.no, 0x14, 0x01)

    def block(self, no):
        p = self.ports[no]
        w = p.weight
        return [no, p.full(), 25, 0, 40, (w >> 16) & 0xFF, (w >> 8) & 0xFF, w & 0xFF, 1, 0 if p.door or p.clean else 1]

    def handle(self, port, cmd, args):
        if cmd == 0x30:
            first = 1 if port == 0x14 else 5
            data = []
            for no in range(first, first + 4):
                data += self.block(no)
            return self.send(0xBB, port, 0x30, *data)
        if cmd == 0x22:
            return self.send(0xBB, 0x86, VERSION[0], 0, VERSION[1], VERSION[2])
        p = self.ports.get(port)
        if p is None:
            return self.send(0xBB, port, cmd, 0x00)
        if cmd == 0x05:
            w = p.weight
            return self.send(0xBB, port, 0x05, (w >> 16) & 0xFF, (w >> 8) & 0xFF, w & 0xFF)
        if cmd == 0x13:
            if args[0] and not p.door:
                self.later(DROP_DELAY, lambda: self.drop(p))
            p.door = args[0]
            return self.send(0xBB, port, 0x13, args[0], 0x01)
        value = 0x01
        if cmd == 0x01:
            value = p.full()
        elif cmd == 0x03:
            value = 25
        elif cmd == 0x07:
            value = p.door
        elif cmd == 0x12:
            p.weight = 0
        elif cmd == 0x14:
            value = 0x00
            self.later(COMPRESS_SECONDS, lambda: self.compressed(p))
        elif cmd == 0x15:
            p.light = args[0]
        elif cmd == 0x16:
            p.fan = args[0]
        elif cmd == 0x18:
            p.clean = 1
            p.weight = 0
            p.level = 0
            self.later(CLEAN_SECONDS, lambda: self.close_clean(p))
        elif cmd == 0x21:
            value = p.clean
        elif cmd in (0x02, 0x04, 0x06):
            value = 0x00
        self.send(0xBB, port, cmd, value)

    def feed(self, buf):
        """Takes whole requests off the front of buf and returns what is left."""
        while buf:
            if buf[0] == 0xAA:
                if len(buf) < 3:
                    return buf
                size = 3 + ARGS.get(buf[2], 0)
            elif buf[0] in (0x88, 0x55):
                size = 2
            else:
                buf = buf[1:]
                continue
            if len(buf) < size:
                return buf
            frame, buf = buf[:size], buf[size:]
            print('<- ' + frame.hex(' '), flush=True)
            if frame[0] == 0xAA:
                self.handle(frame[1], frame[2], frame[3:])
            else:
                self.send(0xBB, 0x14 if frame[0] == 0x55 else frame[1], frame[0], 0x01)
        return buf


def main():
    link = sys.argv[1] if len(sys.argv) > 1 else '/tmp/board-tty'
    master, slave = os.openpty()
    tty.setraw(slave)   # kept open: keeps raw mode and lets the app close and reopen the port
    if os.path.lexists(link):
        os.remove(link)
    os.symlink(os.ttyname(slave), link)
    print('board on %s -> %s' % (link, os.ttyname(slave)), flush=True)
    signal.signal(signal.SIGTERM, lambda *a: sys.exit(0))
    board = Board(master)
    buf = b''
    try:
        while True:
            ready, _, _ = select.select([master], [], [], 0.1)
            if ready:
                buf = board.feed(buf + os.read(master, 256))
            board.run_timers()
    except KeyboardInterrupt:
        pass
    finally:
        os.remove(link)


if __name__ == '__main__':
    main()
